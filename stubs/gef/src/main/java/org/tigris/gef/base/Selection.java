// Stand-in for the graph editing library: the selection of one figure, drawn as corner handles.
package org.tigris.gef.base;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Rectangle;

import org.tigris.gef.presentation.Fig;

public class Selection {
    public static final int HAND_SIZE = 6;
    /** The selected figure. */
    protected Fig _content;

    public Selection(Fig f) { _content = f; }

    public Fig getContent() { return _content; }

    /** Paints the handles, then the buttons. */
    public void paint(Graphics g) {
        Rectangle r = _content.getBounds();
        g.setColor(Color.blue);
        for (int i = 0; i < 4; i++) {
            Rectangle h = handle(r, i);
            g.fillRect(h.x, h.y, h.width, h.height);
        }
        paintButtons(g);
    }

    /** Hook for selections that draw buttons beside the figure. */
    public void paintButtons(Graphics g) { }

    /** The corner handle that r touches: 0 top left, 1 top right, 2 bottom right, 3 bottom left; -1 none. */
    public int hitHandle(Rectangle r) {
        Rectangle b = _content.getBounds();
        for (int i = 0; i < 4; i++) if (handle(b, i).intersects(r)) return i;
        return -1;
    }

    private Rectangle handle(Rectangle r, int i) {
        int x = (i == 0 || i == 3) ? r.x - HAND_SIZE : r.x + r.width;
        int y = i < 2 ? r.y - HAND_SIZE : r.y + r.height;
        return new Rectangle(x, y, HAND_SIZE, HAND_SIZE);
    }
}
