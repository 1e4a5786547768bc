/*
 * Builds the UWE presentation diagram. Three static toolbar actions feed getUmlActions. The
 * constructor picks a free name through UWEDiagram and then binds the diagram to a namespace with
 * a presentation graph model and renderer. copyFromNavigationDiagram fills it from a navigation
 * diagram in two passes: it first creates one presentation class per navigation element, then adds
 * compositions by walking outgoing navigation associations through the recursive compose.
 * smoothFigEdge straightens one drawn edge.
 */
package org.pelvilix.uml.diagram.presentation.ui;

import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import javax.swing.Action;

import org.pelvilix.application.UWEUtil;
import org.pelvilix.model.UWECoreModelFacade;
import org.pelvilix.model.UWEModelFacade;
import org.pelvilix.model.uml.foundation.core.UWECoreFactory;
import org.pelvilix.ui.CmdCreateUWECoreNode;
import org.pelvilix.uml.diagram.navigation.ui.UWENavigationDiagram;
import org.pelvilix.uml.diagram.presentation.PresentationDiagramGraphModel;
import org.pelvilix.uml.diagram.ui.ActionAddAssociation;
import org.pelvilix.uml.diagram.ui.ActionCheckConsistency;
import org.pelvilix.uml.diagram.ui.RadioAction;
import org.pelvilix.uml.diagram.ui.UWEDiagram;
import org.tigris.gef.presentation.FigEdge;
import org.tigris.gef.presentation.FigPoly;

import ru.jallezo.uml.uwe.foundation.core.navigation.MNavigationClass;
import ru.jallezo.uml.uwe.foundation.core.navigation.MNavigationElement;
import ru.jallezo.uml.uwe.foundation.core.presentation.MPresentationClass;

/**
 * Presentation diagram: presentation classes, each for a navigation element, composed as the
 * navigation structure leads; the user joins them with associations and compositions.
 */
public class UWEPresentationDiagram extends UWEDiagram {

    /**
     * These are static, so every presentation diagram's toolbar shares these same action objects.
     */
    protected static Action _actionPresentationClass = new RadioAction(
            new CmdCreateUWECoreNode(UWEModelFacade.PRESENTATION_CLASS, "PresentationClass"));
    /**
     * The two association tools both pass false as the second argument and differ only in the
     * aggregation kind, none versus composite.
     */
    protected static Action _actionAssociation = new RadioAction(new ActionAddAssociation(
            UWEModelFacade.NONE_AGGREGATIONKIND, false, "Association"));
    protected static Action _actionComposition = new RadioAction(new ActionAddAssociation(
            UWEModelFacade.COMPOSITE_AGGREGATIONKIND, false, "Composition"));

    /** A new presentation diagram in ns; IllegalArgumentException if ns is no namespace. */
    public UWEPresentationDiagram(Object ns) {
        super("Presentation Diagram");
        // Going through setNamespace makes the constructor throw IllegalArgumentException via
        // setUp when ns is not a namespace, after the name has already been chosen.
        setNamespace(ns);
    }

    public void setNamespace(Object ns) {
        // Each call installs a new graph model and renderer rather than reusing the current ones.
        setUp(ns, new PresentationDiagramGraphModel(), new PresentationDiagramRenderer());
    }

    protected Object[] getUmlActions() {
        // The null entries sit between the groups: the node tool, the two edge tools and the
        // consistency check.
        return new Object[] { _actionPresentationClass, null, _actionAssociation, _actionComposition, null,
                ActionCheckConsistency.SINGLETON };
    }

    /**
     * Makes a presentation class, linked to it and named after it, for each navigation element of
     * nd; then composes into the presentation class of each navigation class those of the
     * elements reached from it before the next navigation class or process node. Compositions go
     * through PresentationDiagramGraphModel.connectWithComposition, so this diagram must be the
     * active one.
     */
    public void copyFromNavigationDiagram(UWENavigationDiagram nd) {
        // A LinkedHashMap keeps the navigation diagram's node order, so the second pass visits
        // navigation classes in that order and compositions are made in a repeatable order.
        Map pres = new LinkedHashMap();
        for (Iterator it = nd.getGraphModel().getNodes().iterator(); it.hasNext();) {
            Object o = it.next();
            // Nodes that are not navigation elements get no presentation class and stay out of
            // pres, which later makes compose skip them.
            if (!(o instanceof MNavigationElement)) continue;
            MNavigationElement ne = (MNavigationElement) o;
            MPresentationClass pc = UWECoreFactory.getFactory().createUWEPresentationClass();
            pc.setNavigationElement(ne);
            pc.setName(ne.getName());
            // location is null when ne has no figure on nd; addNode then leaves the new figure
            // where it was placed on creation.
            addNode(pc, location(nd, ne));
            pres.put(ne, pc);
        }
        for (Iterator it = pres.keySet().iterator(); it.hasNext();) {
            Object ne = it.next();
            // Each navigation class gets its own seen set, so an element reachable from two
            // navigation classes is composed into both; the set only stops repeats and cycles
            // within one walk.
            if (ne instanceof MNavigationClass) compose(nd, pres.get(ne), ne, pres, new HashSet());
        }
    }

    private void compose(UWENavigationDiagram nd, Object whole, Object n, Map pres, Set seen) {
        for (Iterator it = nd.getOutAssociations(n).iterator(); it.hasNext();) {
            Object t = UWEUtil.getTo(it.next());
            // The walk stops at another navigation class or process node and skips targets with no
            // presentation class; seen.add returning false means t was already composed into
            // whole. For example, with A→Index→B and B a navigation class, A composes Index, and
            // the walk from Index meets B and stops.
            if (t instanceof MNavigationClass || UWECoreModelFacade.isAProcessNode(t)
                    || pres.get(t) == null || !seen.add(t))
                continue;
            ((PresentationDiagramGraphModel) getGraphModel()).connectWithComposition(whole, pres.get(t));
            // Recursing from t while keeping whole as the owner composes everything reached
            // through an intermediate element directly into the starting class, not nested under
            // t.
            compose(nd, whole, t, pres, seen);
        }
    }

    /** Redraws the edge as a straight line between its two node figures. */
    public void smoothFigEdge(FigEdge figEdge) {
        // Clearing the points first discards any bends, so computeRoute lays out the edge from its
        // two ends alone.
        if (figEdge.getFig() instanceof FigPoly) ((FigPoly) figEdge.getFig()).getPoints().clear();
        figEdge.computeRoute();
    }
}
