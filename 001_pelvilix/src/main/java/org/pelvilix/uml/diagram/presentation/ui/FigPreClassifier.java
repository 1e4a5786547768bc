/*
 * Draws any other classifier node with the presentation-class figure. The classifier's name is
 * shown only when it is non-null; otherwise the label keeps its initial text.
 */
package org.pelvilix.uml.diagram.presentation.ui;

import org.tigris.gef.graph.GraphModel;

import ru.jallezo.uml.foundation.core.MClassifier;

public class FigPreClassifier extends FigPresentationClass
{
    
    public FigPreClassifier() { }

    
    public FigPreClassifier(GraphModel gm, Object node) {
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
