/*
 * Builds and rewrites navigation diagrams whose edges are read as directed links, with source and
 * target taken from UWEUtil.getFrom and getTo. copyFromConceptualDiagram derives navigation
 * classes and associations from a conceptual diagram. addIndexes and addMenus then replace plain
 * links with index and menu structures, adding nodes and edges through addNode and addEdge and
 * deleting old links through removeEdge. The in and out queries rebuild the link list from the
 * graph model on every call, and buildNavMatrix reads the result, treating menus and access
 * primitives as pass-through nodes.
 */
package org.pelvilix.uml.diagram.navigation.ui;

import java.awt.Point;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import javax.swing.Action;

import org.pelvilix.application.UWEUtil;
import org.pelvilix.model.UWECoreModelFacade;
import org.pelvilix.model.UWEModelFacade;
import org.pelvilix.model.uml.foundation.core.UWECoreFactory;
import org.pelvilix.ui.CmdCreateUWECoreNode;
import org.pelvilix.uml.diagram.conceptual.ui.UWEConceptualDiagram;
import org.pelvilix.uml.diagram.static_structure.ClassDiagramGraphModel;
import org.pelvilix.uml.diagram.ui.ActionAddAssociation;
import org.pelvilix.uml.diagram.ui.ActionCheckConsistency;
import org.pelvilix.uml.diagram.ui.RadioAction;
import org.pelvilix.uml.diagram.ui.UWEDiagram;
import org.pelvilix.uml.ui.ActionAddIndex;
import org.pelvilix.uml.ui.ActionAddMenu;
import org.pelvilix.uml.ui.ActionCreateUWEProcessNode;
import org.pelvilix.uml.ui.ActionLandmark;
import org.tigris.gef.graph.MutableGraphModel;

import ru.jallezo.uml.MFactory;
import ru.jallezo.uml.foundation.core.MAssociation;
import ru.jallezo.uml.foundation.core.MAssociationEnd;
import ru.jallezo.uml.foundation.core.MClassifier;
import ru.jallezo.uml.foundation.core.MGeneralization;
import ru.jallezo.uml.foundation.core.MModelElement;
import ru.jallezo.uml.foundation.core.MNamespace;
import ru.jallezo.uml.foundation.data_types.MMultiplicity;
import ru.jallezo.uml.uwe.foundation.core.conceptual.MConceptualClass;
import ru.jallezo.uml.uwe.foundation.core.navigation.MAccessPrimitive;
import ru.jallezo.uml.uwe.foundation.core.navigation.MIndex;
import ru.jallezo.uml.uwe.foundation.core.navigation.MMenu;
import ru.jallezo.uml.uwe.foundation.core.navigation.MMenuItem;
import ru.jallezo.uml.uwe.foundation.core.navigation.MNavigationClass;
import ru.jallezo.uml.uwe.foundation.core.navigation.MNavigationElement;

/**
 * Navigation diagram: navigation classes, process nodes and access primitives joined by
 * directed navigation associations (the navigable end is the target).
 */
public class UWENavigationDiagram extends UWEDiagram {

    protected static Action _actionNavigationClass = new RadioAction(
            new CmdCreateUWECoreNode(UWEModelFacade.NAVIGATION_CLASS, "NavigationClass"));
    protected static Action _actionProcessNode = new RadioAction(
            new ActionCreateUWEProcessNode(UWEModelFacade.PROCESS_NODE, "ProcessNode"));
    protected static Action _actionUniAssociation = new RadioAction(new ActionAddAssociation(
            UWEModelFacade.NONE_AGGREGATIONKIND, true, "UniAssociation"));

    /** A new navigation diagram in ns; IllegalArgumentException if ns is no namespace. */
    public UWENavigationDiagram(Object ns) {
        super("Navigation Diagram");
        setNamespace(ns);
    }

    public void setNamespace(Object ns) {
        setUp(ns, new ClassDiagramGraphModel(), new NavigationDiagramRenderer());
    }

    protected Object[] getUmlActions() {
        return new Object[] { _actionNavigationClass, _actionProcessNode, null,
                _actionUniAssociation, null, ActionAddIndex.SINGLETON, ActionAddMenu.SINGLETON,
                ActionLandmark.SINGLETON, null, ActionCheckConsistency.SINGLETON };
    }

    /**
     * Makes a navigation class for each navigation-relevant conceptual class of cd, and a
     * navigation association for each association of cd between two of them, directed to its
     * navigable end (to end 1 when both or neither are). With inh, a child class also gets the
     * associations of its ancestors.
     */
    public void copyFromConceptualDiagram(UWEConceptualDiagram cd, boolean inh) {
        // LinkedHashMap keeps the conceptual diagram's node order, so the loops below create edges
        // in a repeatable order.
        Map nav = new LinkedHashMap();
        for (Iterator it = cd.getGraphModel().getNodes().iterator(); it.hasNext();) {
            Object o = it.next();
            if (!(o instanceof MConceptualClass) || !((MConceptualClass) o).isNavigationRelevant())
                continue;
            MConceptualClass cc = (MConceptualClass) o;
            MNavigationClass nc = UWECoreFactory.getFactory().createUWENavigationClass();
            UWEUtil.copyClassifier(cc, nc);
            nc.setNamespace((MNamespace) getNamespace());
            nc.setConceptualClass(cc);
            // Placed where cc sits in cd; location may give null (between tests for it), and that
            // null goes on to addNode.
            addNode(nc, location(cd, cc));
            nav.put(cc, nc);
        }
        // Only edges drawn on cd count: generalizations feed isAncestor, associations are copied,
        // and other edge kinds are dropped.
        List gens = new ArrayList();
        List assocs = new ArrayList();
        for (Iterator it = cd.getGraphModel().getEdges().iterator(); it.hasNext();) {
            Object o = it.next();
            if (o instanceof MGeneralization) gens.add(o);
            else if (o instanceof MAssociation) assocs.add(o);
        }
        for (Iterator it = assocs.iterator(); it.hasNext();) {
            MAssociation a = (MAssociation) it.next();
            MAssociationEnd se = a.getConnection(0), te = a.getConnection(1);
            // Swapping makes se the non-navigable end and te the navigable one. Example: end 0 on
            // A navigable and end 1 on B not gives se on B and te on A, so the copy runs from B to
            // A.
            if (se.isNavigable() && !te.isNavigable()) {
                se = te;
                te = a.getConnection(0);
            }
            Object s = se.getType(), t = te.getType();
            for (Iterator xs = nav.keySet().iterator(); xs.hasNext();) {
                Object x = xs.next();
                // x takes the source role if it is s itself or, with inh, a descendant of s.
                if (x != s && !(inh && isAncestor(s, x, gens))) continue;
                for (Iterator ys = nav.keySet().iterator(); ys.hasNext();) {
                    // Below, && binds before ||, so y qualifies if it is t or, with inh, a
                    // descendant of t. Example with inh: Person to Address, Student a child of
                    // Person, Home a child of Address gives Person to Address, Student to Address
                    // and Person to Home, but not Student to Home.
                    Object y = ys.next();
                    // a child gets its parents' associations, not those between two children
                    if ((y == t || inh && isAncestor(t, y, gens)) && (x == s || y == t)) {
                        // A self-association (s == t) gives one edge from the class to itself.
                        // Only the association name, both multiplicities and the target end's name
                        // are copied; the source end gets no name.
                        MAssociation na = newAssociation(nav.get(x), nav.get(y));
                        na.setName(a.getName());
                        na.getConnection(0).setMultiplicity(se.getMultiplicity());
                        na.getConnection(1).setMultiplicity(te.getMultiplicity());
                        na.getConnection(1).setName(te.getName());
                        addEdge(na);
                    }
                }
            }
        }
    }

    /** Whether anc is a proper ancestor of c through the generalizations gens. */
    private static boolean isAncestor(Object anc, Object c, List gens) {
        for (Iterator it = gens.iterator(); it.hasNext();) {
            MGeneralization g = (MGeneralization) it.next();
            // Walks up from c through each generalization whose child is c; only those in gens
            // count, so a parent link not drawn on the conceptual diagram is not seen. gens must
            // hold no cycle, or the recursion does not end.
            if (g.getChild() == c && (g.getParent() == anc || isAncestor(anc, g.getParent(), gens)))
                return true;
        }
        return false;
    }

    /** A new association in this diagram's namespace from a (end 0) to b (end 1, navigable). */
    public MAssociation newAssociation(Object a, Object b) {
        // Both ends start at 1..1, and callers overwrite the multiplicities they copy. The
        // association gets the namespace but is not on the diagram until the caller passes it to
        // addEdge.
        MAssociationEnd e0 = MFactory.getDefaultFactory().createAssociationEnd();
        e0.setType((MClassifier) a);
        e0.setNavigable(false);
        e0.setMultiplicity(MMultiplicity.M1_1);
        MAssociationEnd e1 = MFactory.getDefaultFactory().createAssociationEnd();
        e1.setType((MClassifier) b);
        e1.setNavigable(true);
        e1.setMultiplicity(MMultiplicity.M1_1);
        List ends = new ArrayList(2);
        ends.add(e0);
        ends.add(e1);
        MAssociation as = MFactory.getDefaultFactory().createAssociation();
        as.setConnections(ends);
        as.setNamespace((MNamespace) getNamespace());
        return as;
    }

    /**
     * Only the graph model gets the edge; the model element must already exist, as newAssociation
     * makes it. removeEdge undoes both: first the graph model, then the element itself.
     */
    public void addEdge(Object edge) {
        ((MutableGraphModel) getGraphModel()).addEdge(edge);
    }

    /** Takes the association off the diagram and out of the model. */
    public void removeEdge(Object edge) {
        ((MutableGraphModel) getGraphModel()).removeEdge(edge);
        ((MModelElement) edge).remove();
    }

    /** The directed links of the diagram: associations with one navigable end, and process links. */
    private List links() {
        // Only MAssociation edges are kept, then filtered by direction or process-link kind.
        List res = new ArrayList();
        for (Iterator it = getGraphModel().getEdges().iterator(); it.hasNext();) {
            Object o = it.next();
            if (o instanceof MAssociation && (UWEUtil.uniDirected(o) || UWECoreModelFacade.isAProcessLink(o)))
                res.add(o);
        }
        return res;
    }

    /** The links whose source (UWEUtil.getFrom) is e. */
    public List getOutAssociations(Object e) {
        List res = new ArrayList();
        for (Iterator it = links().iterator(); it.hasNext();) {
            Object a = it.next();
            if (UWEUtil.getFrom(a) == e) res.add(a);
        }
        return res;
    }

    /** The links whose target (UWEUtil.getTo) is e. */
    public List getInAssociations(Object e) {
        List res = new ArrayList();
        for (Iterator it = links().iterator(); it.hasNext();) {
            Object a = it.next();
            if (UWEUtil.getTo(a) == e) res.add(a);
        }
        return res;
    }

    /** The first link that leaves e, or null. */
    public MAssociation getAssociationFrom(Object e) {
        List l = getOutAssociations(e);
        return l.isEmpty() ? null : (MAssociation) l.get(0);
    }

    /** The first link that reaches e, or null. */
    public MAssociation getAssociationTo(Object e) {
        List l = getInAssociations(e);
        return l.isEmpty() ? null : (MAssociation) l.get(0);
    }

    /**
     * Puts an index between the source and the target of each link to a navigation class whose
     * target end is to-many; the source is no access primitive.
     */
    public void addIndexes() {
        // links() returns a new list, so addEdge and removeEdge inside the loop leave the
        // iteration alone, and the index links added here are not visited again.
        for (Iterator it = links().iterator(); it.hasNext();) {
            MAssociation a = (MAssociation) it.next();
            Object s = UWEUtil.getFrom(a), t = UWEUtil.getTo(a);
            // tp is the position, 0 or 1, of the target end, and 1 - tp that of the source end,
            // which relies on the link having two connections.
            int tp = UWEUtil.getToPos(a);
            // Menus are skipped as well as access primitives, and so is any link whose target is
            // no navigation class or whose target end is not to-many.
            if (s instanceof MAccessPrimitive || s instanceof MMenu || !(t instanceof MNavigationClass)
                    || !toMany(a.getConnection(tp).getMultiplicity()))
                continue;
            MIndex idx = MFactory.getDefaultFactory().createIndex();
            idx.setName(((MModelElement) t).getName() + "Index");
            idx.setNamespace((MNamespace) getNamespace());
            addNode(idx, between(s, t));
            MAssociation in = newAssociation(s, idx);
            // Example: Person (1) to Address (0..*) becomes Person to AddressIndex with end 0 at 1
            // and end 1 at 1..1, then AddressIndex to Address with end 0 at 1..1 and end 1 at
            // 0..*; the association name is not carried over.
            in.getConnection(0).setMultiplicity(a.getConnection(1 - tp).getMultiplicity());
            addEdge(in);
            MAssociation out = newAssociation(idx, t);
            out.getConnection(1).setMultiplicity(a.getConnection(tp).getMultiplicity());
            addEdge(out);
            removeEdge(a);
        }
    }

    private static boolean toMany(MMultiplicity m) {
        // An upper bound above 1 counts as many, and so does a negative one, which this test reads
        // as unbounded; null, 0 and 1 do not.
        return m != null && (m.getUpper() > 1 || m.getUpper() < 0);
    }

    /**
     * Puts a menu behind each node (no access primitive) with several outgoing links: the node
     * gets one link to the menu, the menu one link and one menu item per former link.
     */
    public void addMenus() {
        // Copied because addNode adds menus to the graph during the loop; the menus made here are
        // not visited.
        List nodes = new ArrayList(getGraphModel().getNodes());
        for (Iterator it = nodes.iterator(); it.hasNext();) {
            Object n = it.next();
            // Taken before the link to the menu exists, so that link is not moved to the menu.
            List outs = getOutAssociations(n);
            if (n instanceof MAccessPrimitive || n instanceof MMenu || outs.size() < 2)
                continue;
            MMenu menu = MFactory.getDefaultFactory().createMenu();
            menu.setName(((MModelElement) n).getName() + "Menu");
            menu.setNamespace((MNamespace) getNamespace());
            addNode(menu, between(n, UWEUtil.getTo(outs.get(0))));
            addEdge(newAssociation(n, menu));
            for (Iterator os = outs.iterator(); os.hasNext();) {
                MAssociation out = (MAssociation) os.next();
                Object t = UWEUtil.getTo(out);
                MAssociationEnd te = out.getConnection(UWEUtil.getToPos(out));
                MAssociation l = newAssociation(menu, t);
                // Each moved link keeps its target end's multiplicity and name, while the menu end
                // stays at 1..1.
                l.getConnection(1).setMultiplicity(te.getMultiplicity());
                l.getConnection(1).setName(te.getName());
                addEdge(l);
                MMenuItem item = MFactory.getDefaultFactory().createMenuItem();
                String caption = te.getName();
                // A null or empty role name falls back to the target's own name. Example: Home
                // with links to News (role latest) and Archive (no role) gets HomeMenu with items
                // latest and Archive.
                item.setCaption(caption == null || caption.length() == 0
                        ? ((MModelElement) t).getName() : caption);
                item.setNamespace((MNamespace) getNamespace());
                item.setMenu(menu);
                item.setNavigationElement((MNavigationElement) t);
                removeEdge(out);
            }
        }
    }

    /** Midway between the figures of a and b, or null. */
    private Point between(Object a, Object b) {
        Point pa = location(this, a), pb = location(this, b);
        if (pa == null || pb == null) return null;
        // Integer division rounds toward zero: (10, 20) and (15, 25) give (12, 22).
        return new Point((pa.x + pb.x) / 2, (pa.y + pb.y) / 2);
    }

    /** The navigation classes of the diagram, in the graph model's order. */
    public Vector getNavCls() {
        // Each class's index here is its row and column in buildNavMatrix, so both must see the
        // same node order.
        Vector res = new Vector();
        for (Iterator it = getGraphModel().getNodes().iterator(); it.hasNext();) {
            Object o = it.next();
            if (o instanceof MNavigationClass) res.add(o);
        }
        return res;
    }

    /**
     * matrix[i][j]: navigation class j (of getNavCls) is directly reachable from class i, that is
     * through menus and access primitives only.
     */
    public boolean[][] buildNavMatrix() {
        Vector cls = getNavCls();
        boolean[][] matrix = new boolean[cls.size()][cls.size()];
        // Each row starts with an empty seen set, so every class is traced on its own. Example: A
        // to menu M, M to B and M back to A gives row A with A and B true.
        for (int i = 0; i < cls.size(); i++)
            reach(cls.get(i), cls, matrix[i], new HashSet());
        return matrix;
    }

    private void reach(Object n, Vector cls, boolean[] row, Set seen) {
        for (Iterator it = getOutAssociations(n).iterator(); it.hasNext();) {
            Object t = UWEUtil.getTo(it.next());
            // A navigation class ends the walk: it is marked but not traversed, so each row
            // reaches no further than the first navigation class on every path.
            if (t instanceof MNavigationClass) {
                if (cls.indexOf(t) >= 0) row[cls.indexOf(t)] = true;
            } else if ((t instanceof MAccessPrimitive || t instanceof MMenu) && seen.add(t)) {
                // seen.add returns false for a node already visited, which stops loops through
                // menus and access primitives; targets of any other kind end the walk unmarked.
                reach(t, cls, row, seen);
            }
        }
    }
}
