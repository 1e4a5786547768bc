// Stand-in for the graph editing library: a graph of nodes and edges that tells listeners of changes.
package org.tigris.gef.graph;

import java.util.List;

public interface GraphModel {
    List getNodes();
    List getEdges();
    /** The node that owns a port; in a model whose nodes are their own ports, the port itself. */
    Object getOwner(Object port);
    Object getSourcePort(Object edge);
    Object getDestPort(Object edge);
    void addGraphEventListener(GraphListener l);
    void removeGraphEventListener(GraphListener l);
}
