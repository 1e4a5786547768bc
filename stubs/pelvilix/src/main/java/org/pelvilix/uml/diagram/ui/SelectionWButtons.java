// Stand-in for the host program's selection with buttons beside the figure, from which a new
// node with an edge to the selected one can be drawn.
package org.pelvilix.uml.diagram.ui;

import java.awt.Graphics;

import javax.swing.Icon;

import org.tigris.gef.base.Selection;
import org.tigris.gef.presentation.Fig;

public class SelectionWButtons extends Selection {
    public SelectionWButtons(Fig f) { super(f); }

    /** Paints icon as a button whose right edge is at x, centred on y. */
    public void paintButtonLeft(Icon icon, Graphics g, int x, int y, int code) {
        if (icon != null) icon.paintIcon(null, g, x - icon.getIconWidth(), y - icon.getIconHeight() / 2);
    }

    /** Paints icon as a button whose left edge is at x, centred on y. */
    public void paintButtonRight(Icon icon, Graphics g, int x, int y, int code) {
        if (icon != null) icon.paintIcon(null, g, x, y - icon.getIconHeight() / 2);
    }
}
