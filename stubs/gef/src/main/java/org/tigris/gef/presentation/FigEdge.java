// Stand-in for the graph editing library: an edge figure drawn as its line figure _fig between
// the port figures of two node figures.
package org.tigris.gef.presentation;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.Vector;

import org.tigris.gef.base.Layer;

public class FigEdge extends Fig {
    protected Fig _fig;
    protected Fig _sourcePortFig, _destPortFig;
    protected FigNode _sourceFigNode, _destFigNode;

    public FigEdge() { }

    public Fig getFig() { return _fig; }

    public void setFig(Fig f) {
        _fig = f;
        if (f != null) f.setLayer(_layer);
    }

    public void setSourcePortFig(Fig f) { _sourcePortFig = f; }
    public void setDestPortFig(Fig f) { _destPortFig = f; }
    public FigNode getSourceFigNode() { return _sourceFigNode; }
    public FigNode getDestFigNode() { return _destFigNode; }

    public void setSourceFigNode(FigNode fn) {
        if (_sourceFigNode != null && _sourceFigNode != _destFigNode) _sourceFigNode.removeFigEdge(this);
        _sourceFigNode = fn;
        if (fn != null) fn.addFigEdge(this);
    }

    public void setDestFigNode(FigNode fn) {
        if (_destFigNode != null && _destFigNode != _sourceFigNode) _destFigNode.removeFigEdge(this);
        _destFigNode = fn;
        if (fn != null) fn.addFigEdge(this);
    }

    /**
     * Lays the line from the source port's border to the destination port's border, keeping the
     * inner points of a polyline; an edge from a port to itself gets a loop over the top right.
     */
    public void computeRoute() {
        if (_sourcePortFig == null || _destPortFig == null || !(_fig instanceof FigPoly)) return;
        Vector pts = ((FigPoly) _fig).getPoints();
        if (_sourcePortFig == _destPortFig && pts.size() < 3) {
            Rectangle r = _sourcePortFig.getBounds();
            pts.clear();
            pts.add(new Point());
            pts.add(new Point(r.x + r.width * 3 / 4, r.y - 20));
            pts.add(new Point(r.x + r.width + 20, r.y - 20));
            pts.add(new Point(r.x + r.width + 20, r.y + r.height / 4));
            pts.add(new Point());
        }
        Point toSrc = pts.size() > 2 ? (Point) pts.get(1) : _destPortFig.getCenter();
        Point toDest = pts.size() > 2 ? (Point) pts.get(pts.size() - 2) : _sourcePortFig.getCenter();
        Point a = _sourcePortFig.connectionPoint(toSrc), b = _destPortFig.connectionPoint(toDest);
        if (pts.size() < 2) {
            pts.clear();
            pts.add(a);
            pts.add(b);
        } else {
            pts.set(0, a);
            pts.set(pts.size() - 1, b);
        }
        calcBounds();
        damage();
    }

    public void calcBounds() {
        if (_fig == null) return;
        _fig.calcBounds();
        _x = _fig.getX(); _y = _fig.getY(); _w = _fig.getWidth(); _h = _fig.getHeight();
    }

    /** Moves the line's points; the ends follow the nodes. */
    public void setBounds(int x, int y, int w, int h) {
        if (_fig != null) _fig.translate(x - _x, y - _y);
        computeRoute();
        calcBounds();
    }

    public boolean contains(int x, int y) { return _fig != null && _fig.contains(x, y); }

    public void setLayer(Layer lay) {
        super.setLayer(lay);
        if (_fig != null) _fig.setLayer(lay);
    }

    public void setLineColor(Color c) { super.setLineColor(c); if (_fig != null) _fig.setLineColor(c); }
    public void setLineWidth(int w) { super.setLineWidth(w); if (_fig != null) _fig.setLineWidth(w); }
    public void setDashed(boolean d) { super.setDashed(d); if (_fig != null) _fig.setDashed(d); }

    public void paint(Graphics g) {
        if (_visible && _fig != null) _fig.paint(g);
    }

    /** A copy with a copy of the line, attached to no node. */
    public Object clone() {
        FigEdge e = (FigEdge) super.clone();
        if (_fig != null) e._fig = (Fig) _fig.clone();
        e._sourceFigNode = null;
        e._destFigNode = null;
        return e;
    }
}
