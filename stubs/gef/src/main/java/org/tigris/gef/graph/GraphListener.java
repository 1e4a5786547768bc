// Stand-in for the graph editing library: hears of the changes of a graph model.
package org.tigris.gef.graph;

public interface GraphListener {
    void nodeAdded(GraphEvent ge);
    void edgeAdded(GraphEvent ge);
    void nodeRemoved(GraphEvent ge);
    void edgeRemoved(GraphEvent ge);
}
