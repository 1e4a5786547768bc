/*
 * Draws data-type nodes with the presentation-class figure and copies a classifier owner's name
 * into the name label when that name is non-null.
 */
package org.pelvilix.uml.diagram.presentation.ui;

import org.tigris.gef.graph.GraphModel;

import ru.jallezo.uml.foundation.core.MClassifier;

public class FigDataType  extends FigPresentationClass
{

    public FigDataType() { }

    public FigDataType(GraphModel gm, Object node) {
        this();
        setOwner(node);
        if (node instanceof MClassifier) {
            MClassifier cls = (MClassifier) node;
            if (cls.getName() != null) {
                _name.setText(cls.getName());
            }
        }
    }

}
