package org.pelvilix.uml.diagram.uwe_use_case.ui;

import org.pelvilix.model.UWEModelFacade;
import org.pelvilix.uml.diagram.use_case.ui.UseCaseDiagramRenderer;
import org.tigris.gef.base.Layer;
import org.tigris.gef.graph.GraphModel;
import org.tigris.gef.presentation.FigEdge;
import org.tigris.gef.presentation.FigNode;

/** Instruction to build a FigNode or FigEdge for a given UML-object;
 * this class is used by LayerDiagram.
 *
 */
public class ProcessUseCaseDiagramRenderer extends UseCaseDiagramRenderer {

	/** Returns a specific figure for the given object. */
	public FigNode getFigNodeFor(GraphModel gm, Layer lay, Object node) {
        //NavigationUseCase
        if(UWEModelFacade.isANavigationUseCase(node)) {
            // Navigation use cases get their own fig. Every other node falls back to the plain use
            // case renderer.
            return new FigNavigationUseCase(gm, node);
        }
        return super.getFigNodeFor(gm, lay, node);
	}

	/** Returns a specific figure for the given object. */
	public FigEdge getFigEdgeFor(GraphModel gm, Layer lay, Object edge) {
		// Edges need no special handling and go straight to the base renderer.
		return super.getFigEdgeFor(gm, lay, edge);
	}
}
