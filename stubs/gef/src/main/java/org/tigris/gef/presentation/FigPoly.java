// Stand-in for the graph editing library: an open polyline figure (the line of an edge).
package org.tigris.gef.presentation;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Stroke;
import java.awt.geom.Line2D;
import java.util.Vector;

public class FigPoly extends Fig {
    protected Vector _points = new Vector();

    public FigPoly() { _filled = false; }

    public FigPoly(Color lineColor) {
        this();
        _lineColor = lineColor;
    }

    /** The points, live: changing them changes the figure (call calcBounds afterwards). */
    public Vector getPoints() { return _points; }

    public void calcBounds() {
        if (_points.isEmpty()) return;
        Point p0 = (Point) _points.get(0);
        int x1 = p0.x, y1 = p0.y, x2 = p0.x, y2 = p0.y;
        for (int i = 1; i < _points.size(); i++) {
            Point p = (Point) _points.get(i);
            x1 = Math.min(x1, p.x); y1 = Math.min(y1, p.y);
            x2 = Math.max(x2, p.x); y2 = Math.max(y2, p.y);
        }
        _x = x1; _y = y1; _w = x2 - x1; _h = y2 - y1;
    }

    /** Moves the points along; a polyline is not stretched. */
    public void setBounds(int x, int y, int w, int h) {
        int dx = x - _x, dy = y - _y;
        for (int i = 0; i < _points.size(); i++) ((Point) _points.get(i)).translate(dx, dy);
        calcBounds();
    }

    /** True within a few pixels of a segment. */
    public boolean contains(int x, int y) {
        for (int i = 1; i < _points.size(); i++) {
            Point a = (Point) _points.get(i - 1), b = (Point) _points.get(i);
            if (Line2D.ptSegDist(a.x, a.y, b.x, b.y, x, y) <= 4) return _visible;
        }
        return false;
    }

    public void paint(Graphics g) {
        if (!_visible || _lineColor == null || _points.size() < 2) return;
        Stroke old = applyLine(g);
        for (int i = 1; i < _points.size(); i++) {
            Point a = (Point) _points.get(i - 1), b = (Point) _points.get(i);
            g.drawLine(a.x, a.y, b.x, b.y);
        }
        restoreLine(g, old);
    }

    public Object clone() {
        FigPoly p = (FigPoly) super.clone();
        p._points = new Vector();
        for (int i = 0; i < _points.size(); i++) p._points.add(new Point((Point) _points.get(i)));
        return p;
    }
}
