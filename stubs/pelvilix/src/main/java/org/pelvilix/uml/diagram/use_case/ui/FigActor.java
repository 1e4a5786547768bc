// Stand-in for the host program's figure of an actor: a stick man with the name below.
package org.pelvilix.uml.diagram.use_case.ui;

import java.awt.Color;
import java.awt.Point;
import java.awt.Dimension;
import java.awt.Rectangle;

import org.pelvilix.uml.diagram.ui.FigNodeModelElement;
import org.tigris.gef.graph.GraphModel;
import org.tigris.gef.presentation.FigCircle;
import org.tigris.gef.presentation.FigPoly;
import org.tigris.gef.presentation.FigRect;

public class FigActor extends FigNodeModelElement {
    private final FigRect _bigPort = new FigRect(10, 10, 40, 60, null, null);
    private final FigCircle _head = new FigCircle(20, 10, 20, 16, Color.black, Color.white);
    private final FigPoly _body = new FigPoly(Color.black);

    public FigActor() {
        _bigPort.setLineWidth(0);
        _bigPort.setFilled(false);
        _name.setLineWidth(0);
        _name.setFilled(false);
        addFig(_bigPort);
        addFig(_head);
        addFig(_body);
        addFig(_name);
        setBounds(10, 10, 40, 60);
    }

    public FigActor(GraphModel gm, Object node) {
        this();
        setOwner(node);
    }

    public void setOwner(Object own) {
        super.setOwner(own);
        bindPort(own, _bigPort);
    }

    public Dimension getMinimumSize() {
        Dimension d = _name.getMinimumSize();
        return new Dimension(Math.max(40, d.width), 45 + d.height);
    }

    /** Head, body, arms and legs in the upper part of the box, the name at the bottom. */
    public void setBounds(int x, int y, int w, int h) {
        Rectangle old = getBounds();
        int nh = _name.getMinimumSize().height, cx = x + w / 2, fig = h - nh;
        _bigPort.setBounds(x, y, w, h);
        _head.setBounds(cx - 8, y, 16, 14);
        _body.getPoints().clear();
        _body.getPoints().add(new Point(cx - 12, y + fig));
        _body.getPoints().add(new Point(cx, y + fig * 2 / 3));
        _body.getPoints().add(new Point(cx + 12, y + fig));
        _body.getPoints().add(new Point(cx, y + fig * 2 / 3));
        _body.getPoints().add(new Point(cx, y + 14));
        _body.getPoints().add(new Point(cx - 14, y + fig / 3 + 4));
        _body.getPoints().add(new Point(cx + 14, y + fig / 3 + 4));
        _body.calcBounds();
        _name.setBounds(x, y + fig, w, nh);
        calcBounds();
        updateEdges();
        firePropChange("bounds", old, getBounds());
    }
}
