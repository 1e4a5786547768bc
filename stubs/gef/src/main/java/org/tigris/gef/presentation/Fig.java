// Stand-in for the graph editing library: a figure with real geometry, painted with java.awt.
package org.tigris.gef.presentation;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Stroke;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Vector;

import org.tigris.gef.base.Layer;
import org.tigris.gef.base.Selection;

/** Base figure: bounds, owner, layer, colours, line width, dash, fill, visibility. */
public class Fig implements Cloneable {
    protected int _x, _y, _w, _h;
    protected Color _lineColor = Color.black;
    protected Color _fillColor = Color.white;
    protected int _lineWidth = 1;
    protected boolean _dashed = false;
    protected boolean _filled = true;
    protected boolean _visible = true;
    protected Layer _layer;
    private Object _owner;
    private Vector _listeners;

    public Fig() { }

    public Fig(int x, int y, int w, int h) {
        _x = x; _y = y; _w = w; _h = h;
    }

    public Fig(int x, int y, int w, int h, Color lineColor, Color fillColor) {
        this(x, y, w, h);
        _lineColor = lineColor;
        _fillColor = fillColor;
    }

    // geometry
    public int getX() { return _x; }
    public int getY() { return _y; }
    public int getWidth() { return _w; }
    public int getHeight() { return _h; }
    public Rectangle getBounds() { return new Rectangle(_x, _y, _w, _h); }
    public Point getCenter() { return new Point(_x + _w / 2, _y + _h / 2); }

    public void setBounds(int x, int y, int w, int h) {
        _x = x; _y = y; _w = w; _h = h;
    }

    public void setLocation(int x, int y) { translate(x - _x, y - _y); }
    public void translate(int dx, int dy) { setBounds(_x + dx, _y + dy, _w, _h); }
    public void setHeight(int h) { setBounds(_x, _y, _w, h); }

    /** Brings the bounds up to date with the parts; nothing to do for a simple figure. */
    public void calcBounds() { }

    public Dimension getMinimumSize() { return new Dimension(0, 0); }

    public boolean contains(int x, int y) {
        return _visible && x >= _x && y >= _y && x <= _x + _w && y <= _y + _h;
    }

    /** The point on this figure's border on the way from its centre towards p. */
    public Point connectionPoint(Point p) {
        Point c = getCenter();
        double dx = p.x - c.x, dy = p.y - c.y;
        if (dx == 0 && dy == 0) return c;
        double sx = dx == 0 ? Double.MAX_VALUE : (_w / 2.0) / Math.abs(dx);
        double sy = dy == 0 ? Double.MAX_VALUE : (_h / 2.0) / Math.abs(dy);
        double s = Math.min(1.0, Math.min(sx, sy));
        return new Point((int) Math.round(c.x + dx * s), (int) Math.round(c.y + dy * s));
    }

    // owner and layer
    public Object getOwner() { return _owner; }
    public void setOwner(Object own) {
        Object old = _owner;
        _owner = own;
        firePropChange("owner", old, own);
    }
    public Layer getLayer() { return _layer; }
    public void setLayer(Layer lay) { _layer = lay; }

    // appearance
    public Color getLineColor() { return _lineColor; }
    public void setLineColor(Color c) { _lineColor = c; }
    public Color getFillColor() { return _fillColor; }
    public void setFillColor(Color c) { _fillColor = c; }
    public boolean getFilled() { return _filled; }
    public void setFilled(boolean f) { _filled = f; }
    public int getLineWidth() { return _lineWidth; }
    public void setLineWidth(int w) { _lineWidth = w; }
    public boolean getDashed() { return _dashed; }
    public void setDashed(boolean d) { _dashed = d; }
    public boolean isVisible() { return _visible; }
    public void setVisible(boolean v) { _visible = v; }

    /** Sets colour and stroke of g for drawing this figure's line; answers the old stroke. */
    protected Stroke applyLine(Graphics g) {
        g.setColor(getLineColor());
        if (!(g instanceof Graphics2D)) return null;
        Graphics2D g2 = (Graphics2D) g;
        Stroke old = g2.getStroke();
        float w = Math.max(1, getLineWidth());
        g2.setStroke(getDashed()
            ? new BasicStroke(w, BasicStroke.CAP_BUTT, BasicStroke.JOIN_MITER, 10f, new float[] {5f, 5f}, 0f)
            : new BasicStroke(w));
        return old;
    }

    protected void restoreLine(Graphics g, Stroke old) {
        if (old != null) ((Graphics2D) g).setStroke(old);
    }

    public void paint(Graphics g) { }

    /** Asks the layer to redraw this figure. */
    public void damage() {
        if (_layer != null) _layer.damaged(this);
    }

    // property change events
    public void addPropertyChangeListener(PropertyChangeListener l) {
        if (_listeners == null) _listeners = new Vector();
        if (!_listeners.contains(l)) _listeners.add(l);
    }

    /** Tells the listeners of this figure that the property changed. */
    public void firePropChange(String name, Object oldValue, Object newValue) {
        if (_listeners == null) return;
        PropertyChangeEvent e = new PropertyChangeEvent(this, name, oldValue, newValue);
        Vector ls = new Vector(_listeners);
        for (int i = 0; i < ls.size(); i++) ((PropertyChangeListener) ls.get(i)).propertyChange(e);
    }

    // user interface hooks
    public Vector getPopUpActions(MouseEvent me) { return new Vector(); }
    public Selection makeSelection() { return new Selection(this); }
    public void mouseClicked(MouseEvent me) { }

    public Object clone() {
        try {
            Fig f = (Fig) super.clone();
            f._listeners = null;
            return f;
        } catch (CloneNotSupportedException e) {
            throw new InternalError(e.toString());
        }
    }
}
