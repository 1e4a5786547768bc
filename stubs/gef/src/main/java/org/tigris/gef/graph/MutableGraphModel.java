// Stand-in for the graph editing library: a graph model that nodes and edges can be added to.
package org.tigris.gef.graph;

import java.util.Map;

public interface MutableGraphModel extends GraphModel {
    boolean canAddNode(Object node);
    boolean canAddEdge(Object edge);
    boolean containsNode(Object node);
    boolean containsEdge(Object edge);
    void addNode(Object node);
    void addEdge(Object edge);
    void removeNode(Object node);
    void removeEdge(Object edge);
    /** Makes a new edge between two ports and adds it; null where they cannot be connected. */
    Object connect(Object srcPort, Object destPort);
    Object connect(Object srcPort, Object destPort, Class edgeClass);
    /** The same, with the drawing mode's arguments, which the model may apply to the new edge. */
    Object connect(Object srcPort, Object destPort, Class edgeClass, Map args);
}
