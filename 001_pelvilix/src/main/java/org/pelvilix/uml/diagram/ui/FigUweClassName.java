/*
 * Class name figure for a UWEFigClass that paints two annotations from its owning figure on the
 * first text line, besides its own text. A left text goes at the left edge. On the right goes the
 * owner's icon, or a right-aligned text when that icon is null. The parent must be set before
 * painting, because paint reads it unconditionally.
 */
package org.pelvilix.uml.diagram.ui;

import java.awt.Graphics;

import javax.swing.Icon;

import org.pelvilix.uml.diagram.static_structure.ui.UWEFigClass;
import org.tigris.gef.presentation.FigText;

public class FigUweClassName extends FigText {

	private UWEFigClass _parent;

	protected UWEFigClass getParent() {
		return _parent;
	}

	protected void setParent(UWEFigClass parent) {
		_parent = parent;
	}

	public FigUweClassName(int x, int y, int w, int h, UWEFigClass parent) {
		super(x, y, w, h);
		setParent(parent);
		setLeftMargin(5 + 35);
	}

	public void paint(Graphics g) {
		super.paint(g);
		// draw Text on Class
		String textLeft = getParent().getLeftText();
		String textRight = getParent().getRightText();
		g.drawString(textLeft, _x + 5, getChunkY());
		// Used only when no icon is drawn. For example, _x 10, _w 100 and a text width of 30 start
		// the right text at x 75.
		int textRightW = g.getFontMetrics().stringWidth(textRight);
		// start drawing pictures etc. from the right border
		if (getParent().getImageIcon() != null)
			paintImageIcon(getParent().getImageIcon(), g, _x + _w - 19,
					getChunkY() - 12, 18);
		// else draw String (if available)
		else
			g.drawString(textRight, _x + _w - textRightW - 5, getChunkY());
	}

	protected int getChunkY() {

		int textH = _lineHeight + _lineSpacing;
		return _y + _topMargin + textH;
	}

	private void paintImageIcon(Icon xIcon, Graphics g, int x, int y,
			int iconWidth) {
		int iw = xIcon.getIconWidth() + 4;
		int ih = xIcon.getIconHeight() + 4;
		xIcon.paintIcon(null, g, x, y);
	}

}
