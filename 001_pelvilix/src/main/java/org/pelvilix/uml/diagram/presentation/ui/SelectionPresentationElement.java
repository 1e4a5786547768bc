/*
 * A selection for presentation figures that paints no buttons and reports no hit on any side. The
 * handle buttons inherited from the class selection therefore never appear and never react to the
 * mouse.
 */
package org.pelvilix.uml.diagram.presentation.ui;

import java.awt.Graphics;
import java.awt.Rectangle;

import org.pelvilix.uml.diagram.static_structure.ui.SelectionClass;
import org.tigris.gef.presentation.Fig;

public class SelectionPresentationElement extends SelectionClass {

    public SelectionPresentationElement(Fig f) {
	super(f);
    }

    /**
     * Left empty, so no handle buttons are drawn around the selected figure.
     */
    public void paintButtons(Graphics g) {
    }

    public boolean hitAbove(
	int x,
	int y,
	int h,
	int w,
	Rectangle sel) {
	return false;
    }

    public boolean hitBelow(
	int x,
	int y,
	int h,
	int w,
	Rectangle sel) {
	return false;
    }

    public boolean hitLeft(
	int x,
	int y,
	int h,
	int w,
	Rectangle sel) {
	return false;
    }

    public boolean hitRight(
	int x,
	int y,
	int h,
	int w,
	Rectangle sel) {
	return false;
    }

}
