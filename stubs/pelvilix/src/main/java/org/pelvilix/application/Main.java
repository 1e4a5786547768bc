// Stand-in for the host program's start: opens the main window on a new project and loads the
// plug-ins named as arguments.
package org.pelvilix.application;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Vector;

import javax.swing.JMenu;

import org.pelvilix.application.api.PluggableMenu;
import org.pelvilix.kernel.ProjectManager;
import org.pelvilix.ui.ProjectBrowser;

public class Main {
    private static final List postLoadActions = new Vector();

    /** Starts the host with the plug-in classes given by name, and shows its main window. */
    public static void main(String[] pluginClassNames) {
        start(pluginClassNames);
        ProjectBrowser.getInstance().setVisible(true);
    }

    /**
     * Makes a new project and the main window, loads each plug-in and initializes it, runs the
     * post-load actions, and puts into "Create Diagrams" the item of each plug-in for that menu.
     */
    public static void start(String[] pluginClassNames) {
        ProjectManager.getManager().makeEmptyProject();
        ProjectBrowser pb = ProjectBrowser.getInstance();
        pb.setTarget(null);
        pb.setActiveDiagram(null);
        List plugins = new Vector();
        for (int i = 0; i < pluginClassNames.length; i++) {
            PluggableMenu p = load(pluginClassNames[i]);
            p.initializeModule();
            plugins.add(p);
        }
        while (!postLoadActions.isEmpty()) ((Runnable) postLoadActions.remove(0)).run();
        JMenu menu = pb.getCreateDiagramsMenu();
        menu.removeAll();
        for (int i = 0; i < plugins.size(); i++) {
            PluggableMenu p = (PluggableMenu) plugins.get(i);
            Object[] context = p.buildContext(menu, "Create Diagrams");
            if (p.inContext(context)) menu.add(p.getMenuItem(context));
        }
    }

    /** The plug-in's shared instance (a static SINGLETON field), or a new one. */
    private static PluggableMenu load(String className) {
        try {
            Class c = Class.forName(className);
            Field f;
            try {
                f = c.getField("SINGLETON");
            } catch (NoSuchFieldException e) {
                f = null;
            }
            return (PluggableMenu) (f != null ? f.get(null) : c.newInstance());
        } catch (Exception e) {
            throw new IllegalArgumentException("Cannot load the plug-in " + className + ": " + e);
        }
    }

    /** An action to run once all plug-ins are loaded. */
    public static void addPostLoadAction(Runnable r) { postLoadActions.add(r); }
}
