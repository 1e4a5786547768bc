package org.pelvilix.uml.diagram.uwe_process_flow.ui;

import org.pelvilix.model.ModelFacade;
import org.pelvilix.model.UWEModelFacade;
import org.pelvilix.uml.diagram.state.ui.FigTransition;
import org.tigris.gef.base.Layer;
import org.tigris.gef.presentation.Fig;
import org.tigris.gef.presentation.FigNode;

/**
 * Diagram element for a transition in a state machine, as in UWE Process Flow Diagrams.
 *
 */
public class FigDashedTransition extends FigTransition {

     public FigDashedTransition() {
	  super();
	  // Dashed from construction on; setFig dashes again whenever the line fig is replaced.
	  getFig().setDashed(true);
     }
 
    /** 
     * Constructor that is enough to display the object
     * since it also assigns an owner and a layer.
     * Sets the source and destination from the UML object.
     *
     * @param owner the associated UML element
     * @param lay the layer
     *
     */
    public FigDashedTransition(Object owner, Layer lay) {
	this();

	// Ends are connected only when the owner is a transition. The source and target figs are
	// looked up in the given layer and cast to FigNode.
	if (ModelFacade.isATransition(owner)) {
	    Object transition = owner;
	    Object source = UWEModelFacade.getSource(transition);
	    Object dest = UWEModelFacade.getTarget(transition);
	    FigNode sourceFN = (FigNode) lay.presentationFor(source);
	    FigNode destFN = (FigNode) lay.presentationFor(dest);
	    setSourcePortFig(sourceFN);
	    setSourceFigNode(sourceFN);
	    setDestPortFig(destFN);
	    setDestFigNode(destFN);
	}
	// The layer and owner are set even when the owner is not a transition.
	setLayer(lay);
	setOwner(owner);
    }

    /**
     * Constructor.
     *
     */
    public FigDashedTransition(Object owner) {
	// Unlike the other constructors, this one does not call the no-argument constructor, so it
	// relies on setFig for the dashed line.
	super(owner);
    }

    /** 
     * overridden, draws the new Fig dashed
     */
    public void setFig(Fig f) {
	super.setFig(f);
	_fig.setDashed(true);
    }

}
