// Stand-in for the host program's base of its diagram graph models: a node or edge added to the
// graph is put into the model (the diagram's namespace, where it has none) and is taken out of
// the graph again when it leaves the model.
package org.pelvilix.uml.diagram;

import java.util.Collection;
import java.util.Map;

import org.pelvilix.model.uml.UmlModelEventPump;
import org.pelvilix.model.uml.foundation.core.CoreFactory;
import org.tigris.gef.graph.MutableGraphSupport;

import ru.jallezo.uml.MElementEvent;
import ru.jallezo.uml.MElementListener;
import ru.jallezo.uml.foundation.core.MAssociation;
import ru.jallezo.uml.foundation.core.MAssociationEnd;
import ru.jallezo.uml.foundation.core.MDependency;
import ru.jallezo.uml.foundation.core.MGeneralization;
import ru.jallezo.uml.foundation.core.MModelElement;
import ru.jallezo.uml.foundation.core.MNamespace;
import ru.jallezo.uml.foundation.data_types.MAggregationKind;

public abstract class UMLMutableGraphSupport extends MutableGraphSupport implements MElementListener {
    protected Object namespace;

    public Object getNamespace() { return namespace; }
    public void setNamespace(Object ns) { namespace = ns; }

    public void addNode(Object node) {
        if (containsNode(node)) return;
        addToModel(node);
        listen(node);
        super.addNode(node);
    }

    public void addEdge(Object edge) {
        if (containsEdge(edge)) return;
        addToModel(edge);
        listen(edge);
        super.addEdge(edge);
    }

    /** Removes the node, the edges at it, and the edges that lost an end with it. */
    public void removeNode(Object node) {
        super.removeNode(node);
        if (node instanceof MModelElement) ((MModelElement) node).removeMElementListener(this);
        Object[] es = _edges.toArray();
        for (int i = 0; i < es.length; i++)
            if (getSourcePort(es[i]) == null || getDestPort(es[i]) == null) removeEdge(es[i]);
    }

    public void removeEdge(Object edge) {
        super.removeEdge(edge);
        if (edge instanceof MModelElement) ((MModelElement) edge).removeMElementListener(this);
    }

    /** Puts a new node or edge into the diagram's namespace, where it has none. */
    protected void addToModel(Object e) {
        if (e instanceof MModelElement && namespace instanceof MNamespace && ((MModelElement) e).getNamespace() == null)
            ((MModelElement) e).setNamespace((MNamespace) namespace);
    }

    private void listen(Object e) {
        UmlModelEventPump.getPump().elementCreated(e);
        if (e instanceof MModelElement) ((MModelElement) e).addMElementListener(this);
    }

    /** An element of the graph that leaves its namespace, container or machine leaves the graph. */
    public void propertySet(MElementEvent e) {
        String n = e.getName();
        if (e.getNewValue() != null || !("namespace".equals(n) || "container".equals(n) || "stateMachine".equals(n)))
            return;
        if (containsNode(e.getSource())) removeNode(e.getSource());
        else if (containsEdge(e.getSource())) removeEdge(e.getSource());
    }

    public Object getSourcePort(Object edge) {
        if (edge instanceof MAssociation) return endType((MAssociation) edge, 0);
        if (edge instanceof MGeneralization) return ((MGeneralization) edge).getChild();
        if (edge instanceof MDependency) return first(((MDependency) edge).getClients());
        return null;
    }

    public Object getDestPort(Object edge) {
        if (edge instanceof MAssociation) return endType((MAssociation) edge, 1);
        if (edge instanceof MGeneralization) return ((MGeneralization) edge).getParent();
        if (edge instanceof MDependency) return first(((MDependency) edge).getSuppliers());
        return null;
    }

    private static Object first(Collection c) { return c.isEmpty() ? null : c.iterator().next(); }

    private static Object endType(MAssociation a, int i) {
        return a.getConnections().size() > i ? a.getConnection(i).getType() : null;
    }

    public Object connect(Object src, Object dest) { return connect(src, dest, MAssociation.class); }

    /** A new association, generalization (src the child) or dependency (src the client), added. */
    public Object connect(Object src, Object dest, Class edgeClass) {
        Object e = null;
        if (MAssociation.class.isAssignableFrom(edgeClass)) e = CoreFactory.getFactory().buildAssociation(src, dest);
        else if (MGeneralization.class.isAssignableFrom(edgeClass)) e = CoreFactory.getFactory().buildGeneralization(src, dest);
        else if (MDependency.class.isAssignableFrom(edgeClass)) e = CoreFactory.getFactory().buildDependency(src, dest);
        if (e != null) addEdge(e);
        return e;
    }

    /**
     * A new edge, as connect makes it; an association takes the drawing tool's "aggregation" on
     * its source end (end 0), and a "unidirectional" one is navigable towards dest only.
     */
    public Object connect(Object src, Object dest, Class edgeClass, Map args) {
        Object e = connect(src, dest, edgeClass);
        if (e instanceof MAssociation) {
            MAssociationEnd end = ((MAssociation) e).getConnection(0);
            if (args.get("aggregation") != null) end.setAggregation((MAggregationKind) args.get("aggregation"));
            if (Boolean.TRUE.equals(args.get("unidirectional"))) end.setNavigable(false);
        }
        return e;
    }
}
