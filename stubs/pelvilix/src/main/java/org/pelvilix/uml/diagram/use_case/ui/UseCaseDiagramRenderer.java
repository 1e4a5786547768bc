// Stand-in for the host program's use case diagram renderer: the figure of each node and edge.
package org.pelvilix.uml.diagram.use_case.ui;

import org.pelvilix.uml.diagram.ui.FigAssociation;
import org.pelvilix.uml.diagram.ui.FigEdgeModelElement;
import org.tigris.gef.base.Layer;
import org.tigris.gef.graph.GraphEdgeRenderer;
import org.tigris.gef.graph.GraphModel;
import org.tigris.gef.graph.GraphNodeRenderer;
import org.tigris.gef.presentation.FigEdge;
import org.tigris.gef.presentation.FigNode;

import ru.jallezo.uml.behavior.use_cases.MActor;
import ru.jallezo.uml.behavior.use_cases.MUseCase;
import ru.jallezo.uml.foundation.core.MAssociation;
import ru.jallezo.uml.foundation.core.MGeneralization;
import ru.jallezo.uml.foundation.core.MModelElement;

public class UseCaseDiagramRenderer implements GraphNodeRenderer, GraphEdgeRenderer {
    public FigNode getFigNodeFor(GraphModel gm, Layer lay, Object node) {
        if (node instanceof MActor) return new FigActor(gm, node);
        if (node instanceof MUseCase) return new FigUseCase(gm, node);
        return null;
    }

    /** An association, a generalization, or an extend, include or dependency (dashed). */
    public FigEdge getFigEdgeFor(GraphModel gm, Layer lay, Object edge) {
        if (edge instanceof MAssociation) return new FigAssociation(edge, lay);
        if (!(edge instanceof MModelElement)) return null;
        FigEdge fe = new FigEdgeModelElement(edge);
        fe.setDashed(!(edge instanceof MGeneralization));
        return fe;
    }
}
