/*
 * Name text figure that also draws an icon at its right border, level with the first text line.
 * The icon is looked up by resource name through ResourceLoader on each paint. The text is
 * indented 40 pixels from the left, and only the text is painted when the lookup returns null.
 */
package org.pelvilix.uml.diagram.ui;

import java.awt.Graphics;

import javax.swing.Icon;
import javax.swing.ImageIcon;

import org.tigris.gef.presentation.FigText;
import org.tigris.gef.util.ResourceLoader;

public class FigPicturedNodeName extends FigText {

	private String imageName;

	protected String getImageName() {
		return imageName;
	}

	protected void setImageName(String imageName) {
		this.imageName = imageName;
	}

	public FigPicturedNodeName(int x, int y, int w, int h) {
		super(x, y, w, h);
		setLeftMargin(5 + 35);
	}
	
	/**
	 * Constructor for FigPicturedNodeName. Sets the name of the icon
	 * resource drawn at the right border.
	 */
	public FigPicturedNodeName(int x, int y, int w, int h, String imageName) {
		super(x, y, w, h);
		setImageName(imageName);
		setLeftMargin(5 + 35);
	}

	public void paint(Graphics g) {
		super.paint(g);
		if (getImageIcon() != null)
			paintImageIcon(getImageIcon(), g, _x + _w - 19, getChunkY() - 12, 18);
	}
	
    /**
     * Gives the baseline of the first text line. With _y 10, top margin 2, line height 13 and
     * spacing 2 it returns 27, so the icon is drawn from y 15.
     */
    protected int getChunkY()
    {

        int textH = _lineHeight + _lineSpacing;
        return _y + _topMargin + textH;
    }

	private void paintImageIcon(Icon xIcon, Graphics g, int x, int y,
			int iconWidth) {
		int iw = xIcon.getIconWidth() + 4;
		int ih = xIcon.getIconHeight() + 4;
		xIcon.paintIcon(null, g, x, y);
	}

	private ImageIcon getImageIcon() {
		return ResourceLoader.lookupIconResource(imageName);
	}
}
