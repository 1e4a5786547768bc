/*
 * Chooses the figure for each node on a process structure diagram: a process class gets the
 * process class figure, which shows the process icon, and every other node is drawn as the class
 * diagram renderer decides.
 */
package org.pelvilix.uml.diagram.uwe_process_structure.ui;

import org.pelvilix.model.UWEModelFacade;
import org.pelvilix.uml.diagram.static_structure.ui.ClassDiagramRenderer;
import org.tigris.gef.base.Layer;
import org.tigris.gef.graph.GraphModel;
import org.tigris.gef.presentation.FigNode;

public class ProcessStructureDiagramRenderer extends ClassDiagramRenderer {
    /*
     * @see org.tigris.gef.graph.GraphNodeRenderer#getFigNodeFor(org.tigris.gef.graph.GraphModel, org.tigris.gef.base.Layer, java.lang.Object)
     */
    public FigNode getFigNodeFor(final GraphModel gm, final Layer lay,
            final Object node) {

        if (UWEModelFacade.isAProcessClass(node))
            return new FigProcessClass(gm, node);
        else
        	return super.getFigNodeFor(gm, lay, node);
    }
}
