// Stand-in for the host program's figure of a use case: an ellipse with the name inside and the
// stereotype below.
package org.pelvilix.uml.diagram.use_case.ui;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Rectangle;

import org.pelvilix.uml.diagram.ui.FigNodeModelElement;
import org.tigris.gef.base.Selection;
import org.tigris.gef.graph.GraphModel;
import org.tigris.gef.presentation.FigCircle;

public class FigUseCase extends FigNodeModelElement {
    protected FigCircle _bigPort;

    public FigUseCase() {
        _bigPort = new FigCircle(10, 10, 100, 40, Color.black, Color.white);
        _name.setLineWidth(0);
        _name.setFilled(false);
        addFig(_bigPort);
        addFig(_name);
        addFig(_stereo);
        setBounds(10, 10, 100, 40);
    }

    public FigUseCase(GraphModel gm, Object node) {
        this();
        setOwner(node);
    }

    public Selection makeSelection() { return new SelectionUseCase(this); }

    public void setOwner(Object own) {
        super.setOwner(own);
        bindPort(own, _bigPort);
    }

    public Dimension getMinimumSize() {
        Dimension d = _name.getMinimumSize();
        return new Dimension(d.width + 30, d.height + 20);
    }

    /** The ellipse fills the box, the name is in its middle. */
    public void setBounds(int x, int y, int w, int h) {
        Rectangle old = getBounds();
        int nh = _name.getMinimumSize().height;
        _bigPort.setBounds(x, y, w, h);
        _name.setBounds(x + 10, y + (h - nh) / 2, w - 20, nh);
        updateStereotypeText();
        calcBounds();
        updateEdges();
        firePropChange("bounds", old, getBounds());
    }

    /** The stereotype, where there is one, goes below the ellipse. */
    protected void updateStereotypeText() {
        super.updateStereotypeText();
        if (getStereotype() == null || getStereotype().equals("")) getStereotypeFig().setBounds(0, 0, 0, 0);
        else {
            Dimension d = getStereotypeFig().getMinimumSize();
            getStereotypeFig().setBounds(_bigPort.getX() + (_bigPort.getWidth() - d.width) / 2,
                _bigPort.getY() + _bigPort.getHeight() + 4, d.width, d.height);
        }
    }
}
