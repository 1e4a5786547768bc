// Stand-in for the graph editing library: an ellipse figure filling its bounds.
package org.tigris.gef.presentation;

import java.awt.Color;
import java.awt.Graphics;

public class FigCircle extends FigRect {
    public FigCircle(int x, int y, int w, int h, Color lineColor, Color fillColor) {
        super(x, y, w, h, lineColor, fillColor);
    }

    protected void fillShape(Graphics g) { g.fillOval(_x, _y, _w, _h); }
    protected void drawShape(Graphics g) { g.drawOval(_x, _y, _w, _h); }
}
