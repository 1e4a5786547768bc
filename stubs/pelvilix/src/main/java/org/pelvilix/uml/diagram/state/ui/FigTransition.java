// Stand-in for the host program's figure of a transition.
package org.pelvilix.uml.diagram.state.ui;

import org.pelvilix.uml.diagram.ui.FigEdgeModelElement;
import org.tigris.gef.base.Layer;

import ru.jallezo.uml.behavior.state_machines.MTransition;

public class FigTransition extends FigEdgeModelElement {
    public FigTransition() { }

    public FigTransition(Object owner) { super(owner); }

    /** Joins the figures of the transition's source and target on lay. */
    public FigTransition(Object owner, Layer lay) {
        MTransition t = (MTransition) owner;
        attach(lay, t.getSource(), t.getTarget());
        setLayer(lay);
        setOwner(owner);
    }
}
