/*
 * Common base for the UWE diagrams. It picks a free diagram name in the current project and binds
 * the diagram to a namespace by installing a layer over a class-diagram graph model, with one
 * renderer drawing both nodes and edges. It offers helpers to add a node at a point and to read a
 * figure's position. It also checks UWE rules over the graph model's edges and nodes:
 * getInconsistencies only collects messages, while checkConsistency shows them in a dialog over
 * the project browser and returns the same list. setUp supplies the graph model that addNode and
 * the checks read.
 */
package org.pelvilix.uml.diagram.ui;

import java.awt.Point;
import java.beans.PropertyVetoException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.JOptionPane;

import org.pelvilix.application.UWEUtil;
import org.pelvilix.kernel.ProjectManager;
import org.pelvilix.model.UWECoreModelFacade;
import org.pelvilix.model.UWEModelFacade;
import org.pelvilix.ui.ProjectBrowser;
import org.pelvilix.uml.diagram.static_structure.ClassDiagramGraphModel;
import org.pelvilix.uml.diagram.static_structure.ui.ClassDiagramRenderer;
import org.tigris.gef.base.LayerPerspective;
import org.tigris.gef.base.LayerPerspectiveMutable;
import org.tigris.gef.graph.MutableGraphModel;
import org.tigris.gef.presentation.Fig;

import ru.jallezo.uml.foundation.core.MAssociation;
import ru.jallezo.uml.foundation.core.MAssociationEnd;
import ru.jallezo.uml.foundation.core.MModelElement;
import ru.jallezo.uml.uwe.foundation.core.navigation.MNavigationClass;
import ru.jallezo.uml.uwe.foundation.core.navigation.MNavigationElement;
import ru.jallezo.uml.uwe.foundation.core.presentation.MPresentationClass;

/**
 * Base of the conceptual, navigation and presentation diagrams: a class diagram in a namespace
 * whose UWE rules can be checked.
 */
public abstract class UWEDiagram extends UMLDiagram {

    /** Names the diagram "kind n", with the first n that the current project accepts. */
    protected UWEDiagram(String kind) {
        // Counts up from 1 until the project accepts the name. With "Presentation Diagram 1" and
        // "Presentation Diagram 2" taken, the result is "Presentation Diagram 3".
        int n = 1;
        while (!ProjectManager.getManager().getCurrentProject().isValidDiagramName(kind + " " + n))
            n++;
        // A vetoed name is ignored, which leaves the diagram's name unchanged.
        try { setName(kind + " " + n); }
        catch (PropertyVetoException pve) { }
    }

    /** Binds the diagram to ns with a new layer over gm, drawn by rend. */
    protected void setUp(Object ns, ClassDiagramGraphModel gm, ClassDiagramRenderer rend) {
        // The check runs before anything is changed, so a rejected ns leaves the diagram's
        // namespace, model and layer as they were.
        if (!UWEModelFacade.isANamespace(ns))
            throw new IllegalArgumentException("Illegal argument. Object " + ns + " is not a namespace");
        super.setNamespace(ns);
        gm.setNamespace(ns);
        // The layer is named after the namespace and uses gm as its model.
        LayerPerspective lay = new LayerPerspectiveMutable(UWEModelFacade.getName(ns), gm);
        lay.setGraphNodeRenderer(rend);
        lay.setGraphEdgeRenderer(rend);
        setLayer(lay);
    }

    /** Adds node to the graph model and moves its new figure to at, when given. */
    protected void addNode(Object node, Point at) {
        ((MutableGraphModel) getGraphModel()).addNode(node);
        // There is a figure only if one was made for the node when it was added; with no figure or
        // no point, the node stays at its default place.
        Fig f = presentationFor(node);
        if (f != null && at != null)
            f.setLocation(at.x, at.y);
    }

    /** Where o is drawn on d, or null. */
    protected static Point location(UWEDiagram d, Object o) {
        Fig f = d.presentationFor(o);
        // The coordinates are copied into a new Point, so later moves of the figure do not change
        // the answer.
        return f == null ? null : new Point(f.getX(), f.getY());
    }

    /**
     * The broken rules, one line each: a navigation association that is not uni-directed, a
     * navigation class without its conceptual class, a presentation class without its navigation
     * element.
     */
    public List getInconsistencies() {
        // Edges are checked before nodes, so all association messages come before all class
        // messages; an empty list means no rule is broken.
        List res = new ArrayList();
        for (Iterator it = getGraphModel().getEdges().iterator(); it.hasNext();) {
            Object e = it.next();
            // Process links are exempt. An association counts as navigational when at least one
            // end is typed by a navigation element, so one joining a navigation class to a plain
            // class is checked too.
            if (e instanceof MAssociation && !UWECoreModelFacade.isAProcessLink(e)
                    && joinsNavigationElements((MAssociation) e) && !UWEUtil.uniDirected(e))
                res.add("Navigation association " + name(e) + " is not uni-directed");
        }
        for (Iterator it = getGraphModel().getNodes().iterator(); it.hasNext();) {
            Object n = it.next();
            if (n instanceof MNavigationClass && ((MNavigationClass) n).getConceptualClass() == null)
                res.add("Navigation class " + name(n) + " has no conceptual class");
            // This is not an else-if: each node is tested against both rules independently.
            if (n instanceof MPresentationClass && ((MPresentationClass) n).getNavigationElement() == null)
                res.add("Presentation class " + name(n) + " has no navigation element");
        }
        return res;
    }

    /** Checks the rules and tells the user what it found; answers the broken rules. */
    public List checkConsistency() {
        List res = getInconsistencies();
        // Every message is followed by a newline, the last one included.
        StringBuffer msg = new StringBuffer();
        for (Iterator it = res.iterator(); it.hasNext();)
            msg.append(it.next()).append('\n');
        // An empty list shows an information dialog naming the diagram; otherwise a warning lists
        // one broken rule per line.
        if (res.isEmpty())
            JOptionPane.showMessageDialog(ProjectBrowser.getInstance(), getName() + " is consistent.",
                    "Check Consistency", JOptionPane.INFORMATION_MESSAGE);
        else
            JOptionPane.showMessageDialog(ProjectBrowser.getInstance(), msg.toString(),
                    "Check Consistency", JOptionPane.WARNING_MESSAGE);
        // Returns the same list that was shown, so callers can test the outcome without reading
        // the dialog.
        return res;
    }

    /**
     * Answers true as soon as any end's type is a navigation element; an association with no
     * connections answers false.
     */
    private static boolean joinsNavigationElements(MAssociation a) {
        for (Iterator it = a.getConnections().iterator(); it.hasNext();)
            if (((MAssociationEnd) it.next()).getType() instanceof MNavigationElement)
                return true;
        return false;
    }

    private static String name(Object o) {
        // The cast is unchecked, so o must be a model element. A null or empty name prints as
        // (anon); any other name is wrapped in single quotes, for example 'Home'.
        String n = ((MModelElement) o).getName();
        return n == null || n.length() == 0 ? "(anon)" : "'" + n + "'";
    }
}
