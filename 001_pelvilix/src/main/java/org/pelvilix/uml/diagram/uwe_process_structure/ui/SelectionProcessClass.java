/*
 * Selection for process class figures that paints none of the class buttons and reports no hits
 * above or below, so clicks there never count as button presses.
 */
package org.pelvilix.uml.diagram.uwe_process_structure.ui;

import java.awt.Graphics;
import java.awt.Rectangle;

import org.pelvilix.uml.diagram.static_structure.ui.SelectionClass;
import org.tigris.gef.presentation.Fig;

public class SelectionProcessClass extends SelectionClass {

	public SelectionProcessClass(Fig f) {
		super(f);
	}

	/** Draws no buttons. */
	public void paintButtons(Graphics g) {
	}

	public boolean hitAbove(int x, int y, int w, int h, Rectangle hit) {
		return false;
	}

	public boolean hitBelow(int x, int y, int w, int h, Rectangle hit) {
		return false;
	}

}
