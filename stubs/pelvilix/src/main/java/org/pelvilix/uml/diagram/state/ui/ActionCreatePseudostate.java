// Stand-in for the host program's command that creates a pseudostate of a kind on the active diagram.
package org.pelvilix.uml.diagram.state.ui;

import org.pelvilix.ui.CmdCreateNode;

import ru.jallezo.uml.behavior.state_machines.MPseudostate;
import ru.jallezo.uml.foundation.data_types.MPseudostateKind;

public class ActionCreatePseudostate extends CmdCreateNode {
    private final Object kind;

    public ActionCreatePseudostate(Object kind, String name) {
        super(MPseudostate.class, name, name);
        this.kind = kind;
    }

    public Object makeNode() {
        MPseudostate p = (MPseudostate) super.makeNode();
        p.setKind((MPseudostateKind) kind);
        return p;
    }
}
