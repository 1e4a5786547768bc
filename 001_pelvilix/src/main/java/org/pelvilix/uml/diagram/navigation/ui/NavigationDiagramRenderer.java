package org.pelvilix.uml.diagram.navigation.ui;

import org.pelvilix.uml.diagram.static_structure.ui.ClassDiagramRenderer;
import org.tigris.gef.base.Layer;
import org.tigris.gef.graph.GraphModel;
import org.tigris.gef.presentation.FigNode;

import ru.jallezo.uml.uwe.foundation.core.navigation.MNavigationClass;

/**
 * Draws navigation classes with FigNavigationClass, everything else as in class diagrams.
 */
public class NavigationDiagramRenderer extends ClassDiagramRenderer {
    public FigNode getFigNodeFor(GraphModel gm, Layer lay, Object node) {
        if (node instanceof MNavigationClass) return new FigNavigationClass(gm, node);
        return super.getFigNodeFor(gm, lay, node);
    }
}
