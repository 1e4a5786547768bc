// Stand-in for the host program's base of its actions: a translated name, an optional icon, and
// shouldBeEnabled, which says when the action may run.
package org.pelvilix.uml.ui;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

import org.pelvilix.i18n.Translator;
import org.tigris.gef.util.ResourceLoader;

public class UMLAction extends AbstractAction {
    public UMLAction(String name) { this(name, true, true); }

    public UMLAction(String name, boolean global) { this(name, global, true); }

    /** The icon is the icon resource of that name, where iconFlag is set and there is one. */
    public UMLAction(String name, boolean global, boolean iconFlag) {
        super(Translator.localize(name));
        if (iconFlag) putValue(SMALL_ICON, ResourceLoader.lookupIconResource(name));
    }

    public void actionPerformed(ActionEvent e) { }

    public boolean shouldBeEnabled() { return true; }

    /** Enables the action where it should be enabled now. */
    public void updateEnabled() { setEnabled(shouldBeEnabled()); }
}
