// Stand-in for the host program's toolbar action of a group of which one is chosen: it runs the
// action it wraps.
package org.pelvilix.uml.diagram.ui;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.Icon;

public class RadioAction extends AbstractAction {
    private final Action action;

    public RadioAction(Action a) {
        super((String) a.getValue(Action.NAME), (Icon) a.getValue(Action.SMALL_ICON));
        action = a;
    }

    public void actionPerformed(ActionEvent e) { action.actionPerformed(e); }
}
