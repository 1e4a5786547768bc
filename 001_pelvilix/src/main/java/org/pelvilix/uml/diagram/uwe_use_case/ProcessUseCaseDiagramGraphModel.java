/*
 * A use case graph model subtype that adds no members, so all its behaviour is inherited.
 */
package org.pelvilix.uml.diagram.uwe_use_case;

import org.pelvilix.uml.diagram.use_case.UseCaseDiagramGraphModel;

public class ProcessUseCaseDiagramGraphModel extends UseCaseDiagramGraphModel {


}
