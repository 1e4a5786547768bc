/*
 * Chooses the figure for each process flow element: the three process node kinds get their own
 * figs, other nodes fall back to the state diagram renderer, and transitions are drawn dashed when
 * either end is a process object flow state.
 */
package org.pelvilix.uml.diagram.uwe_process_flow.ui;

import org.pelvilix.model.ModelFacade;
import org.pelvilix.model.UWEModelFacade;
import org.pelvilix.uml.diagram.state.ui.FigTransition;
import org.pelvilix.uml.diagram.state.ui.StateDiagramRenderer;
import org.tigris.gef.base.Layer;
import org.tigris.gef.graph.GraphModel;
import org.tigris.gef.presentation.FigEdge;
import org.tigris.gef.presentation.FigNode;

import ru.jallezo.uml.behavior.state_machines.MTransition;

/**
 * This implements the graph nodes renderer for a process flow diagram.
 */
public class ProcessFlowDiagramRenderer extends StateDiagramRenderer {
  
    ////////////////////////////////////////////////////////////////
    // GraphNodeRenderer implementation

    /** Constructs the fig for a node in the graph. */
    public FigNode getFigNodeFor(GraphModel gm, Layer lay, Object node) {
        FigNode fn = null;
        // Tested in this order, so an element that passes several tests gets the fig of the first
        // one.
        if (UWEModelFacade.isAProcessCallState(node) ) {
        	fn= new FigProcessCallState(gm, node);
        } else if (UWEModelFacade.isAProcessObjectFlowState(node)){
        	fn=new FigProcessObjectFlowState(gm, node);
        } else if (UWEModelFacade.isASubprocessState(node)) {
        	fn = new FigSubprocessState(gm, node);
        } else {
        	fn = super.getFigNodeFor(gm, lay, node);
        }
        return fn;
    }
    
    /** Constructs a fig for the given edge and its owner. */
    public FigEdge getFigEdgeFor(GraphModel gm, Layer lay, Object edge) {
        FigEdge figEdge = null;
        cat.debug("making figedge for " + edge);
        if (ModelFacade.isATransition(edge)) {
        	Object src = ((MTransition)edge).getSource();
        	Object trg = ((MTransition)edge).getTarget();
        	// A transition into or out of a process object flow state is dashed; one between other
        	// states is solid.
        	if (UWEModelFacade.isAProcessObjectFlowState(src) || UWEModelFacade.isAProcessObjectFlowState(trg)) 
        		figEdge = new FigDashedTransition(edge, lay);  
        	else 
        		figEdge = new FigTransition(edge, lay);
        	return figEdge;
        }
        else cat.debug("TODO StateDiagramRenderer getFigEdgeFor");
        
        // Edges that are not transitions get no fig, only a debug message.
        return null;
    }
    

    
}
