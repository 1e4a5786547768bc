// Stand-in for the host program's project: its model, members, diagrams and current namespace.
package org.pelvilix.kernel;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import org.pelvilix.model.uml.UmlFactory;
import org.pelvilix.ui.ArgoDiagram;

import ru.jallezo.uml.foundation.core.MClassifier;
import ru.jallezo.uml.foundation.core.MDataType;
import ru.jallezo.uml.foundation.core.MModelElement;
import ru.jallezo.uml.foundation.core.MNamespace;
import ru.jallezo.uml.model_management.MModel;

public class Project {
    private final Vector members = new Vector();
    private final Vector diagrams = new Vector();
    private Object model;
    private Object currentNamespace;

    public Project() { }

    /** Adds a diagram, or a model (the first becomes the project's model and current namespace). */
    public void addMember(Object m) {
        if (members.contains(m)) return;
        members.add(m);
        if (m instanceof ArgoDiagram) diagrams.add(m);
        if (m instanceof MModel && model == null) {
            model = m;
            if (currentNamespace == null) currentNamespace = m;
        }
    }

    public Vector getDiagrams() { return diagrams; }
    public Object getModel() { return model; }
    public Object getCurrentNamespace() { return currentNamespace; }
    public void setCurrentNamespace(Object ns) { currentNamespace = ns; }
    public void addSearchPath(String path) { }

    /** True if no diagram of this project has that name. */
    public boolean isValidDiagramName(String name) {
        for (int i = 0; i < diagrams.size(); i++)
            if (name.equals(((ArgoDiagram) diagrams.get(i)).getName())) return false;
        return true;
    }

    /** The classifier of that name in the model; a new data type in the model where there is none. */
    public Object findType(String name) {
        MClassifier c = findClassifier(model, name);
        if (c == null) {
            MDataType dt = UmlFactory.getFactory().getCore().createDataType();
            dt.setName(name);
            dt.setNamespace((MNamespace) model);
            c = dt;
        }
        return c;
    }

    private static MClassifier findClassifier(Object ns, String name) {
        if (!(ns instanceof MNamespace)) return null;
        for (Iterator it = ((MNamespace) ns).getOwnedElements().iterator(); it.hasNext();) {
            MModelElement e = (MModelElement) it.next();
            if (e instanceof MClassifier && name.equals(e.getName())) return (MClassifier) e;
            MClassifier c = findClassifier(e, name);
            if (c != null) return c;
        }
        return null;
    }

    /** The figures that show element on any diagram of this project. */
    public Collection findFigsForMember(Object element) {
        List figs = new Vector();
        for (int i = 0; i < diagrams.size(); i++)
            figs.addAll(((ArgoDiagram) diagrams.get(i)).presentationsFor(element));
        return figs;
    }
}
