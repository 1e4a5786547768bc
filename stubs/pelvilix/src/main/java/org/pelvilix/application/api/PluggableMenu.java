// Stand-in for the host program's plug-in interface for menu entries: only what the plug-in implements.
package org.pelvilix.application.api;

import javax.swing.JMenuItem;

public interface PluggableMenu {
    /** Called once when the host loads the plug-in; answers whether it started. */
    boolean initializeModule();
    /** The context that inContext and getMenuItem(Object[]) take, for a menu and its name. */
    Object[] buildContext(JMenuItem menu, String context);
    boolean inContext(Object[] context);
    JMenuItem getMenuItem(Object[] context);
}
