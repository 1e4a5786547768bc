// Stand-in for the host program's diagram: a named diagram showing one layer, which is bound to
// its graph model.
package org.pelvilix.ui;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyVetoException;
import java.util.List;
import java.util.Vector;

import org.pelvilix.kernel.ProjectManager;
import org.tigris.gef.base.LayerPerspective;
import org.tigris.gef.graph.GraphModel;
import org.tigris.gef.presentation.Fig;

public class ArgoDiagram {
    private String name;
    private LayerPerspective layer;

    public String getName() { return name; }

    /** Vetoed where another diagram of the current project has that name. */
    public void setName(String n) throws PropertyVetoException {
        List ds = ProjectManager.getManager().getCurrentProject().getDiagrams();
        for (int i = 0; i < ds.size(); i++) {
            ArgoDiagram d = (ArgoDiagram) ds.get(i);
            if (d != this && n != null && n.equals(d.getName()))
                throw new PropertyVetoException("A diagram named " + n + " exists",
                    new PropertyChangeEvent(this, "name", name, n));
        }
        name = n;
    }

    public LayerPerspective getLayer() { return layer; }
    public void setLayer(LayerPerspective lay) { layer = lay; }

    public GraphModel getGraphModel() { return layer == null ? null : layer.getGraphModel(); }

    /** The first figure of this diagram that shows owner, or null. */
    public Fig presentationFor(Object owner) { return layer == null ? null : layer.presentationFor(owner); }

    /** Every figure of this diagram that shows owner. */
    public List presentationsFor(Object owner) {
        List figs = new Vector();
        if (layer == null) return figs;
        List contents = layer.getContents();
        for (int i = 0; i < contents.size(); i++)
            if (((Fig) contents.get(i)).getOwner() == owner) figs.add(contents.get(i));
        return figs;
    }

    public String toString() { return name == null ? "(diagram)" : name; }
}
