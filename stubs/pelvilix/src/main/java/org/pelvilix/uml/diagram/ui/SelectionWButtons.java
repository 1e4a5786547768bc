// Stand-in for the host program's selection with buttons beside the figure, from which a new
// node with an edge to the selected one can be drawn.
package org.pelvilix.uml.diagram.ui;

import java.awt.Graphics;
import java.awt.Rectangle;

import javax.swing.Icon;

import org.tigris.gef.base.Selection;
import org.tigris.gef.presentation.Fig;

public class SelectionWButtons extends Selection {
    protected static final int BUTTON = 16;

    public SelectionWButtons(Fig f) { super(f); }

    /** The node that a button creates; none here. */
    protected Object getNewNode(int buttonCode) { return null; }

    // whether r hits the button above, below, left or right of the figure at x, y, w, h
    public boolean hitAbove(int x, int y, int w, int h, Rectangle r) {
        return r.intersects(new Rectangle(x + w / 2 - BUTTON / 2, y - BUTTON - 4, BUTTON, BUTTON));
    }

    public boolean hitBelow(int x, int y, int w, int h, Rectangle r) {
        return r.intersects(new Rectangle(x + w / 2 - BUTTON / 2, y + h + 4, BUTTON, BUTTON));
    }

    public boolean hitLeft(int x, int y, int w, int h, Rectangle r) {
        return r.intersects(new Rectangle(x - BUTTON - 4, y + h / 2 - BUTTON / 2, BUTTON, BUTTON));
    }

    public boolean hitRight(int x, int y, int w, int h, Rectangle r) {
        return r.intersects(new Rectangle(x + w + 4, y + h / 2 - BUTTON / 2, BUTTON, BUTTON));
    }

    /** Paints icon as a button whose right edge is at x, centred on y. */
    public void paintButtonLeft(Icon icon, Graphics g, int x, int y, int code) {
        if (icon != null) icon.paintIcon(null, g, x - icon.getIconWidth(), y - icon.getIconHeight() / 2);
    }

    /** Paints icon as a button whose left edge is at x, centred on y. */
    public void paintButtonRight(Icon icon, Graphics g, int x, int y, int code) {
        if (icon != null) icon.paintIcon(null, g, x, y - icon.getIconHeight() / 2);
    }
}
