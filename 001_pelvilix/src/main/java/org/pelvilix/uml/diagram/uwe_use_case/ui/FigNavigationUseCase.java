package org.pelvilix.uml.diagram.uwe_use_case.ui;

import org.pelvilix.uml.diagram.use_case.ui.FigUseCase;
import org.tigris.gef.base.Selection;
import org.tigris.gef.graph.GraphModel;

/** Fig for the diagram element "Navigation Use Case".
 *
 */
public class FigNavigationUseCase extends FigUseCase  {

	/** Construct a new FigNavigationUseCase. */
	public FigNavigationUseCase() { super(); }

	/** Construct a new FigNavigationUseCase with the given associated object. */
	public FigNavigationUseCase(GraphModel gm, Object node) { super(gm, node); }

	/** Returns the specific <code>Selection</code> object for this Fig. */
	public Selection makeSelection() { return new SelectionNavigationUseCase(this); }


	/** Overriding to set another text. */
	protected void updateStereotypeText() { 
		// The stereotype text is always this fixed value, whatever the model element carries.
		setStereotype("<<navigation>>");
		
		if ( (getStereotype() == null) || (getStereotype().equals("")) ) {
			// An empty stereotype gets zero bounds, so the label takes up no space.
			getStereotypeFig().setBounds(0, 0, 0, 0);
		}
		else
		{
			// Centres the label under _bigPort, 4 pixels below its bottom edge. For example, a
			// port at x=10 with width 100 and a label 40 wide gives x = 10 + 50 - 20 = 40.
			getStereotypeFig().setBounds(_bigPort.getX() + (_bigPort.getWidth() / 2) - ((getStereotypeFig().getWidth()) / 2),
                           				_bigPort.getY() + _bigPort.getHeight() + 4,
                           				getStereotypeFig().getWidth(), getStereotypeFig().getHeight());
		}
			// Runs in both branches so the changed label is redrawn.
			damage();
	}
}
