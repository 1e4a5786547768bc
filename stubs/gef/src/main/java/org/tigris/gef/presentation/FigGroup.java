// Stand-in for the graph editing library: a figure made of parts; its bounds enclose them.
package org.tigris.gef.presentation;

import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.util.Collections;
import java.util.Comparator;
import java.util.Vector;

import org.tigris.gef.base.Layer;

public class FigGroup extends Fig {
    protected Vector _figs = new Vector();

    public FigGroup() { }

    public void addFig(Fig f) {
        _figs.add(f);
        f.setLayer(_layer);
        calcBounds();
    }

    public void removeFig(Fig f) {
        _figs.remove(f);
        calcBounds();
    }

    /** The parts in painting order (the live list), or sorted by c. */
    public Vector getFigs(Comparator c) {
        if (c == null) return _figs;
        Vector v = new Vector(_figs);
        Collections.sort(v, c);
        return v;
    }

    /** Encloses the visible parts that have a size. */
    public void calcBounds() {
        Rectangle r = null;
        for (int i = 0; i < _figs.size(); i++) {
            Fig f = (Fig) _figs.get(i);
            if (!f.isVisible() || (f.getWidth() == 0 && f.getHeight() == 0)) continue;
            if (r == null) r = f.getBounds();
            else r.add(f.getBounds());
        }
        if (r != null) {
            _x = r.x; _y = r.y; _w = r.width; _h = r.height;
        }
    }

    /** Moves and stretches every part in proportion. */
    public void setBounds(int x, int y, int w, int h) {
        for (int i = 0; i < _figs.size(); i++) {
            Fig f = (Fig) _figs.get(i);
            int nx = x + (_w == 0 ? f._x - _x : (f._x - _x) * w / _w);
            int ny = y + (_h == 0 ? f._y - _y : (f._y - _y) * h / _h);
            int nw = _w == 0 ? f._w : f._w * w / _w;
            int nh = _h == 0 ? f._h : f._h * h / _h;
            f.setBounds(nx, ny, nw, nh);
        }
        _x = x; _y = y; _w = w; _h = h;
    }

    public void setLayer(Layer lay) {
        super.setLayer(lay);
        for (int i = 0; i < _figs.size(); i++) ((Fig) _figs.get(i)).setLayer(lay);
    }

    public void paint(Graphics g) {
        if (!_visible) return;
        for (int i = 0; i < _figs.size(); i++) ((Fig) _figs.get(i)).paint(g);
    }

    /** Passes the click on to the topmost part under it. */
    public void mouseClicked(MouseEvent me) {
        for (int i = _figs.size() - 1; i >= 0; i--) {
            Fig f = (Fig) _figs.get(i);
            if (f.contains(me.getX(), me.getY())) {
                f.mouseClicked(me);
                return;
            }
        }
    }

    /** A copy with copies of the parts, in the same order. */
    public Object clone() {
        FigGroup g = (FigGroup) super.clone();
        g._figs = new Vector();
        for (int i = 0; i < _figs.size(); i++) g._figs.add(((Fig) _figs.get(i)).clone());
        return g;
    }
}
