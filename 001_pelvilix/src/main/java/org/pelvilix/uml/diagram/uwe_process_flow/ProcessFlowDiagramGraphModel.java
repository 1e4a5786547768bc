package org.pelvilix.uml.diagram.uwe_process_flow;

import org.pelvilix.uml.diagram.state.StateDiagramGraphModel;

/**
 * Graph model for process flow diagrams; nodes and edges are added exactly as in the state diagram
 * model.
 */
public class ProcessFlowDiagramGraphModel extends StateDiagramGraphModel {

    /**
     * Adds a node to the model.
     *
     * @param node the node to be added
     */
    public void addNode(Object node) {
        super.addNode(node);
    }

    /**
     * Adds an edge to the model.
     *
     * @param edge the edge to be added.
     */
    public void addEdge(Object edge) {
	super.addEdge(edge);
    }


}
