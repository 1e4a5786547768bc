/*
 * Picks the figure for each node, testing MPresentationClass, then MDataType, then any
 * MClassifier. The first matching test wins, so a node that passes several tests gets the earliest
 * figure. Nodes that are not classifiers go to the class-diagram renderer.
 */
package org.pelvilix.uml.diagram.presentation.ui;

import org.pelvilix.uml.diagram.static_structure.ui.ClassDiagramRenderer;
import org.tigris.gef.base.Layer;
import org.tigris.gef.graph.GraphModel;
import org.tigris.gef.presentation.FigNode;

import ru.jallezo.uml.foundation.core.MClassifier;
import ru.jallezo.uml.foundation.core.MDataType;
import ru.jallezo.uml.uwe.foundation.core.presentation.MPresentationClass;

public class PresentationDiagramRenderer extends ClassDiagramRenderer
{
    public FigNode getFigNodeFor(GraphModel gm, Layer lay, Object node) {
        if (node instanceof MPresentationClass) return new FigPresentationClass(gm, node);
        else 
            if (node instanceof MDataType) return new FigDataType(gm, node);
            else
                if (node instanceof MClassifier) return new FigPreClassifier(gm, node);
                else return super.getFigNodeFor(gm, lay, node);
    }
}
