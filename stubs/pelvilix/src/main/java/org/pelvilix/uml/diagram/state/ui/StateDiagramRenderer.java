// Stand-in for the host program's state diagram renderer: the figure of each state and transition.
package org.pelvilix.uml.diagram.state.ui;

import org.apache.log4j.Logger;
import org.tigris.gef.base.Layer;
import org.tigris.gef.graph.GraphEdgeRenderer;
import org.tigris.gef.graph.GraphModel;
import org.tigris.gef.graph.GraphNodeRenderer;
import org.tigris.gef.presentation.FigEdge;
import org.tigris.gef.presentation.FigNode;

import ru.jallezo.uml.behavior.state_machines.MStateVertex;
import ru.jallezo.uml.behavior.state_machines.MTransition;

public class StateDiagramRenderer implements GraphNodeRenderer, GraphEdgeRenderer {
    protected static Logger cat = Logger.getLogger(StateDiagramRenderer.class);

    public FigNode getFigNodeFor(GraphModel gm, Layer lay, Object node) {
        return node instanceof MStateVertex ? new FigSimpleState(gm, node) : null;
    }

    public FigEdge getFigEdgeFor(GraphModel gm, Layer lay, Object edge) {
        return edge instanceof MTransition ? new FigTransition(edge, lay) : null;
    }
}
