// Stand-in for the graph editing library: the mode that draws an edge from one node figure to
// another and connects their owners in the graph model (argument "edgeClass": the edge's class;
// all arguments are handed on to the graph model).
package org.tigris.gef.base;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.event.MouseEvent;

import org.tigris.gef.graph.GraphModel;
import org.tigris.gef.graph.MutableGraphModel;
import org.tigris.gef.presentation.Fig;
import org.tigris.gef.presentation.FigNode;

public class ModeCreatePolyEdge extends Mode {
    private FigNode _source;
    private Point _start, _current;

    public void mousePressed(MouseEvent me) {
        Fig f = _editor.getLayer().hit(me.getX(), me.getY());
        if (f instanceof FigNode) {
            _source = (FigNode) f;
            _start = me.getPoint();
        }
    }

    public void mouseDragged(MouseEvent me) {
        _current = me.getPoint();
        _editor.repaint();
    }

    public void mouseReleased(MouseEvent me) {
        Layer lay = _editor.getLayer();
        Fig f = lay.hit(me.getX(), me.getY());
        if (_source != null && f instanceof FigNode && lay instanceof LayerPerspective) {
            GraphModel gm = ((LayerPerspective) lay).getGraphModel();
            if (gm instanceof MutableGraphModel) {
                MutableGraphModel mgm = (MutableGraphModel) gm;
                Object edgeClass = getArg("edgeClass");
                if (edgeClass instanceof Class) mgm.connect(_source.getOwner(), f.getOwner(), (Class) edgeClass, _args);
                else mgm.connect(_source.getOwner(), f.getOwner());
            }
        }
        _source = null;
        _current = null;
        _editor.repaint();
        done();
    }

    public void paint(Graphics g) {
        if (_source == null || _current == null) return;
        g.setColor(Color.gray);
        g.drawLine(_start.x, _start.y, _current.x, _current.y);
    }
}
