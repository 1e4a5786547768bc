// Stand-in for the host program's UML diagram: a diagram of a namespace, with the toolbar of its
// actions (getUmlActions).
package org.pelvilix.uml.diagram.ui;

import javax.swing.Action;
import javax.swing.JToolBar;

import org.apache.log4j.Logger;
import org.pelvilix.ui.ArgoDiagram;
import org.pelvilix.uml.ui.UMLAction;

public class UMLDiagram extends ArgoDiagram {
    protected static Logger cat = Logger.getLogger(UMLDiagram.class);

    private Object namespace;

    public Object getNamespace() { return namespace; }
    public void setNamespace(Object ns) { namespace = ns; }

    /** The toolbar's actions in order: null is a separator, an array a group of actions. */
    protected Object[] getUmlActions() { return new Object[0]; }

    public JToolBar getJToolBar() {
        JToolBar tb = new JToolBar();
        addActions(tb, getUmlActions());
        return tb;
    }

    private static void addActions(JToolBar tb, Object[] actions) {
        for (int i = 0; i < actions.length; i++) {
            Object a = actions[i];
            if (a == null) tb.addSeparator();
            else if (a instanceof Object[]) addActions(tb, (Object[]) a);
            else {
                if (a instanceof UMLAction) ((UMLAction) a).updateEnabled();
                tb.add((Action) a);
            }
        }
    }
}
