// Stand-in for the graph editing library: a change of a graph model; the argument is the node or edge.
package org.tigris.gef.graph;

import java.util.EventObject;

public class GraphEvent extends EventObject {
    private Object _arg;

    public GraphEvent(Object src, Object arg) {
        super(src);
        _arg = arg;
    }

    public Object getArg() { return _arg; }
}
