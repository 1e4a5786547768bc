// Stand-in for the graph editing library: a rectangle figure with rounded corners.
package org.tigris.gef.presentation;

import java.awt.Color;
import java.awt.Graphics;

public class FigRRect extends FigRect {
    protected int _radius = 16;

    public FigRRect(int x, int y, int w, int h, Color lineColor, Color fillColor) {
        super(x, y, w, h, lineColor, fillColor);
    }

    public void setCornerRadius(int r) { _radius = r; }

    protected void fillShape(Graphics g) { g.fillRoundRect(_x, _y, _w, _h, _radius, _radius); }
    protected void drawShape(Graphics g) { g.drawRoundRect(_x, _y, _w, _h, _radius, _radius); }
}
