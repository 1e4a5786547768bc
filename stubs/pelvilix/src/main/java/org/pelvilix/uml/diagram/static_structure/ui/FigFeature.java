// Stand-in for the host program's text of an attribute or operation in a class figure.
package org.pelvilix.uml.diagram.static_structure.ui;

import org.pelvilix.uml.diagram.ui.CompartmentFigText;
import org.tigris.gef.presentation.Fig;

public class FigFeature extends CompartmentFigText {
    public FigFeature(int x, int y, int w, int h, Fig bigPort) { super(x, y, w, h, bigPort); }
}
