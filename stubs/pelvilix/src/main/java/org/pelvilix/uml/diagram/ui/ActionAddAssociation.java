// Stand-in for the host program's action that draws an association, with an aggregation kind and
// a direction (the mode's arguments "aggregation" and "unidirectional").
package org.pelvilix.uml.diagram.ui;

import org.pelvilix.ui.CmdSetMode;
import org.tigris.gef.base.ModeCreatePolyEdge;

import ru.jallezo.uml.foundation.core.MAssociation;

public class ActionAddAssociation extends CmdSetMode {
    public ActionAddAssociation(Object aggregationKind, boolean unidirectional, String name) {
        super(ModeCreatePolyEdge.class, "edgeClass", MAssociation.class, name);
        _modeArgs.put("aggregation", aggregationKind);
        _modeArgs.put("unidirectional", Boolean.valueOf(unidirectional));
    }
}
