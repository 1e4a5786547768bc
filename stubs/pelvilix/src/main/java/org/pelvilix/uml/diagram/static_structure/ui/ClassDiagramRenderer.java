// Stand-in for the host program's class diagram renderer: the figure of each node and edge.
package org.pelvilix.uml.diagram.static_structure.ui;

import org.pelvilix.uml.diagram.ui.FigAssociation;
import org.pelvilix.uml.diagram.ui.FigEdgeModelElement;
import org.tigris.gef.base.Layer;
import org.tigris.gef.graph.GraphEdgeRenderer;
import org.tigris.gef.graph.GraphModel;
import org.tigris.gef.graph.GraphNodeRenderer;
import org.tigris.gef.presentation.FigEdge;
import org.tigris.gef.presentation.FigNode;

import ru.jallezo.uml.foundation.core.MAssociation;
import ru.jallezo.uml.foundation.core.MClassifier;
import ru.jallezo.uml.foundation.core.MDependency;
import ru.jallezo.uml.foundation.core.MModelElement;

public class ClassDiagramRenderer implements GraphNodeRenderer, GraphEdgeRenderer {
    public FigNode getFigNodeFor(GraphModel gm, Layer lay, Object node) {
        return node instanceof MClassifier ? new FigClass(gm, node) : null;
    }

    /** An association, or a generalization or dependency (dashed) as a plain line. */
    public FigEdge getFigEdgeFor(GraphModel gm, Layer lay, Object edge) {
        if (edge instanceof MAssociation) return new FigAssociation(edge, lay);
        if (!(edge instanceof MModelElement)) return null;
        FigEdge fe = new FigEdgeModelElement(edge);
        fe.setDashed(edge instanceof MDependency);
        return fe;
    }
}
