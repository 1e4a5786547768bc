// Stand-in for the host program's figure of a model element drawn as an edge (a line between the
// figures of its ends), redrawn from the owner's model events.
package org.pelvilix.uml.diagram.ui;

import java.awt.Color;

import org.pelvilix.model.uml.UmlModelEventPump;
import org.tigris.gef.base.Layer;
import org.tigris.gef.presentation.FigEdge;
import org.tigris.gef.presentation.FigNode;
import org.tigris.gef.presentation.FigPoly;

import ru.jallezo.uml.MElementEvent;
import ru.jallezo.uml.MElementListener;
import ru.jallezo.uml.foundation.core.MModelElement;

public class FigEdgeModelElement extends FigEdge implements MElementListener {
    public FigEdgeModelElement() { setFig(new FigPoly(Color.black)); }

    public FigEdgeModelElement(Object owner) {
        this();
        setOwner(owner);
    }

    /** Joins the figures that lay shows for src and dest. */
    protected void attach(Layer lay, Object src, Object dest) {
        FigNode s = (FigNode) lay.presentationFor(src);
        FigNode d = (FigNode) lay.presentationFor(dest);
        setSourcePortFig(s);
        setSourceFigNode(s);
        setDestPortFig(d);
        setDestFigNode(d);
    }

    public void setOwner(Object own) {
        Object old = getOwner();
        if (old instanceof MModelElement) UmlModelEventPump.getPump().removeModelEventListener(this, old);
        super.setOwner(own);
        if (own instanceof MModelElement) UmlModelEventPump.getPump().addModelEventListener(this, own);
    }

    public void propertySet(MElementEvent e) { modelChanged(e); }

    protected void modelChanged(MElementEvent e) { damage(); }
}
