// Stand-in for the host program's command that puts the diagram editor into a mode (such as
// drawing an edge of some class).
package org.pelvilix.ui;

import java.awt.event.ActionEvent;
import java.util.Hashtable;

import javax.swing.AbstractAction;

import org.pelvilix.i18n.Translator;
import org.tigris.gef.base.Mode;
import org.tigris.gef.util.ResourceLoader;

public class CmdSetMode extends AbstractAction {
    protected Class _modeClass;
    /** The arguments the mode gets. */
    protected Hashtable _modeArgs = new Hashtable();

    public CmdSetMode(Class modeClass, String arg, Object value, String name) {
        super(Translator.localize(name), ResourceLoader.lookupIconResource(name));
        _modeClass = modeClass;
        _modeArgs.put(arg, value);
    }

    public void actionPerformed(ActionEvent e) {
        try {
            Mode m = (Mode) _modeClass.newInstance();
            m.setArgs(new Hashtable(_modeArgs));
            ProjectBrowser.getInstance().getEditorPane().getEditor().setMode(m);
        } catch (Exception ex) {
            throw new IllegalStateException("Cannot make the mode " + _modeClass + ": " + ex);
        }
    }
}
