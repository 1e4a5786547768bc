// Stand-in for the graph editing library: a mutable graph model that keeps its nodes and edges in
// lists and fires a graph event to its listeners for each change. Subclasses say which ports an
// edge joins and how to connect two ports.
package org.tigris.gef.graph;

import java.util.List;
import java.util.Map;
import java.util.Vector;

public abstract class MutableGraphSupport implements MutableGraphModel {
    protected Vector _nodes = new Vector();
    protected Vector _edges = new Vector();
    protected Vector _listeners = new Vector();

    public List getNodes() { return _nodes; }
    public List getEdges() { return _edges; }
    public Object getOwner(Object port) { return port; }
    public Object getSourcePort(Object edge) { return null; }
    public Object getDestPort(Object edge) { return null; }

    public boolean canAddNode(Object node) { return node != null; }
    public boolean canAddEdge(Object edge) { return edge != null; }
    public boolean containsNode(Object node) { return _nodes.contains(node); }
    public boolean containsEdge(Object edge) { return _edges.contains(edge); }

    public void addNode(Object node) {
        if (_nodes.contains(node)) return;
        _nodes.add(node);
        fireNodeAdded(node);
    }

    public void addEdge(Object edge) {
        if (_edges.contains(edge)) return;
        _edges.add(edge);
        fireEdgeAdded(edge);
    }

    /** Removes the node and the edges at it. */
    public void removeNode(Object node) {
        if (!_nodes.remove(node)) return;
        Vector es = new Vector(_edges);
        for (int i = 0; i < es.size(); i++) {
            Object e = es.get(i);
            if (getOwner(getSourcePort(e)) == node || getOwner(getDestPort(e)) == node) removeEdge(e);
        }
        fireNodeRemoved(node);
    }

    public void removeEdge(Object edge) {
        if (_edges.remove(edge)) fireEdgeRemoved(edge);
    }

    public Object connect(Object srcPort, Object destPort) { return null; }

    public Object connect(Object srcPort, Object destPort, Class edgeClass) {
        return connect(srcPort, destPort);
    }

    public Object connect(Object srcPort, Object destPort, Class edgeClass, Map args) {
        return connect(srcPort, destPort, edgeClass);
    }

    public void addGraphEventListener(GraphListener l) {
        if (!_listeners.contains(l)) _listeners.add(l);
    }

    public void removeGraphEventListener(GraphListener l) { _listeners.remove(l); }

    public void fireNodeAdded(Object node) {
        Vector ls = new Vector(_listeners);
        for (int i = 0; i < ls.size(); i++) ((GraphListener) ls.get(i)).nodeAdded(new GraphEvent(this, node));
    }

    public void fireEdgeAdded(Object edge) {
        Vector ls = new Vector(_listeners);
        for (int i = 0; i < ls.size(); i++) ((GraphListener) ls.get(i)).edgeAdded(new GraphEvent(this, edge));
    }

    public void fireNodeRemoved(Object node) {
        Vector ls = new Vector(_listeners);
        for (int i = 0; i < ls.size(); i++) ((GraphListener) ls.get(i)).nodeRemoved(new GraphEvent(this, node));
    }

    public void fireEdgeRemoved(Object edge) {
        Vector ls = new Vector(_listeners);
        for (int i = 0; i < ls.size(); i++) ((GraphListener) ls.get(i)).edgeRemoved(new GraphEvent(this, edge));
    }
}
