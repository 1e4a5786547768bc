// Stand-in for the host program's base of the figures of states and pseudostates.
package org.pelvilix.uml.diagram.state.ui;

import org.pelvilix.uml.diagram.ui.FigNodeModelElement;

public class FigStateVertex extends FigNodeModelElement {
}
