// Stand-in for the host program's class diagram graph model: classifiers as nodes; associations,
// generalizations and dependencies as edges.
package org.pelvilix.uml.diagram.static_structure;

import org.pelvilix.uml.diagram.UMLMutableGraphSupport;

public class ClassDiagramGraphModel extends UMLMutableGraphSupport {
}
