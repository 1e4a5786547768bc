/*
 * Text figure that can be hidden while it stays in its parent. When the displayed flag is false,
 * paint draws nothing and mouse clicks are not passed on, so the compartment can be neither seen
 * nor clicked. The flag starts true and changes only through setDisplayed.
 */
package org.pelvilix.uml.diagram.ui;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.event.MouseEvent;

import org.tigris.gef.presentation.FigText;

public class FigCompartment extends FigText {

	protected boolean _displayed = true;
	
	 public FigCompartment(int x, int y, int w, int h)
	    {
		super(x,y,w,h);
	    }
	 
	 public FigCompartment(int x, int y, int w, int h,
             	  Color lineColor, String txt, int js)
	 
	 {
		 super(x,y,w,h,lineColor,txt,js);
	 }
	 
	 public boolean isDisplayed() {
		return _displayed;
	}

	public void setDisplayed(boolean displayed) {
		_displayed = displayed;
	}

	  public void paint(Graphics g)
	    {
		  if(this._displayed)
		    super.paint(g);
	    }
	  
	  public void mouseClicked(MouseEvent me) {
			// suppress mouse events if not displayed
		      if (isDisplayed()) {
	          super.mouseClicked(me);
	          }
	      }

}
