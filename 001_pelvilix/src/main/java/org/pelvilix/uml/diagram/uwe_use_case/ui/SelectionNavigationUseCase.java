package org.pelvilix.uml.diagram.uwe_use_case.ui;

import java.awt.Graphics;
import java.awt.Rectangle;

import org.pelvilix.uml.diagram.use_case.ui.SelectionUseCase;
import org.tigris.gef.presentation.Fig;

/** This class links Selection Manager with FigUseCase in a specific diagram. <p>
 *
 */
public class SelectionNavigationUseCase extends SelectionUseCase {

	/** Construct a new SelectionNavigationUseCase. */
	public SelectionNavigationUseCase(Fig f) {
		super(f);
	}

	/** Paints only the left and right association buttons. */
	public void paintButtons(Graphics g)
	{
		int x = _content.getX();
		int y = _content.getY();
		int w = _content.getWidth();
		int h = _content.getHeight();
		
		// The left button is drawn at the right edge (x + w) and the right button at the left edge
		// (x), both at half height.
		paintButtonLeft(assoc, g, x + w, y + h/2, 12);
		paintButtonRight(assoc, g, x, y + h/2, 13);
	}
   
   	/**
   	 * Always false, so nothing above the fig counts as a button hit.
   	 */
   	public boolean hitAbove(int x, int y, int w, int h, Rectangle r)
   	{
   		return false;
   	}

   	/**
   	 * Always false, so nothing below the fig counts as a button hit.
   	 */
   	public boolean hitBelow(int x, int y, int w, int h, Rectangle r)
   	{
   		return false;
   	}
}
