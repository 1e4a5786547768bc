/*
 * Feature figure for process diagrams that adds nothing to its parent and forwards bounds and
 * figure unchanged.
 */
package org.pelvilix.uml.diagram.uwe_process_structure.ui;

import org.pelvilix.uml.diagram.static_structure.ui.FigFeature;
import org.tigris.gef.presentation.Fig;

public class FigProcessFeature extends FigFeature {

	public FigProcessFeature(int x, int y, int w, int h, Fig aFig) {
		super(x, y, w, h, aFig);
	}

}
