// Stand-in for the host program's text of a compartment entry (an attribute or operation) that
// can be highlighted.
package org.pelvilix.uml.diagram.ui;

import org.tigris.gef.presentation.Fig;
import org.tigris.gef.presentation.FigText;

public class CompartmentFigText extends FigText {
    public CompartmentFigText(int x, int y, int w, int h, Fig bigPort) {
        super(x, y, w, h);
        setLineWidth(0);
        setFilled(false);
    }

    /** A highlighted entry is drawn with a border. */
    public void setHighlighted(boolean b) {
        setLineWidth(b ? 1 : 0);
        damage();
    }
}
