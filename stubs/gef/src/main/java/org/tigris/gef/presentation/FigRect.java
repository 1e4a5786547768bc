// Stand-in for the graph editing library: a rectangle figure.
package org.tigris.gef.presentation;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Stroke;

public class FigRect extends Fig {
    public FigRect(int x, int y, int w, int h, Color lineColor, Color fillColor) {
        super(x, y, w, h, lineColor, fillColor);
    }

    public void paint(Graphics g) {
        if (!_visible) return;
        if (_filled && _fillColor != null) {
            g.setColor(_fillColor);
            fillShape(g);
        }
        if (_lineWidth > 0 && _lineColor != null) {
            Stroke old = applyLine(g);
            drawShape(g);
            restoreLine(g, old);
        }
    }

    protected void fillShape(Graphics g) { g.fillRect(_x, _y, _w, _h); }
    protected void drawShape(Graphics g) { g.drawRect(_x, _y, _w, _h); }
}
