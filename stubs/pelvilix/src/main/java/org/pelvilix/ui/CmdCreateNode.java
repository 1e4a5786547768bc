// Stand-in for the host program's command that creates a node: makes the node (makeNode) and
// adds it to the graph model of the active diagram, which shows it.
package org.pelvilix.ui;

import java.awt.event.ActionEvent;
import java.util.Hashtable;

import javax.swing.AbstractAction;

import org.pelvilix.i18n.Translator;
import org.pelvilix.model.uml.UmlFactory;
import org.tigris.gef.graph.MutableGraphModel;
import org.tigris.gef.util.ResourceLoader;

public class CmdCreateNode extends AbstractAction {
    /** The arguments; "className": the metaclass of the node. */
    protected Hashtable _args;

    public CmdCreateNode(Hashtable args, String name, String iconName) {
        super(Translator.localize(name), ResourceLoader.lookupIconResource(iconName));
        _args = args;
    }

    public CmdCreateNode(Hashtable args, String name) { this(args, name, name); }

    public CmdCreateNode(Class nodeClass, String name, String iconName) { this(args(nodeClass), name, iconName); }

    public CmdCreateNode(Object nodeClass, String name) { this((Class) nodeClass, name, name); }

    public CmdCreateNode(Class nodeClass, boolean stateNode, String name, String iconName) {
        this(nodeClass, name, iconName);
    }

    public CmdCreateNode(Object nodeClass, boolean stateNode, String name) { this((Class) nodeClass, name, name); }

    private static Hashtable args(Class nodeClass) {
        Hashtable h = new Hashtable();
        h.put("className", nodeClass);
        return h;
    }

    /** A new element of the metaclass "className". */
    public Object makeNode() { return UmlFactory.getFactory().create((Class) _args.get("className")); }

    public void actionPerformed(ActionEvent e) {
        ArgoDiagram d = ProjectBrowser.getInstance().getActiveDiagram();
        if (d == null) return;
        ((MutableGraphModel) d.getGraphModel()).addNode(makeNode());
    }
}
