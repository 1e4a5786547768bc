// Stand-in for the graph editing library: a layer that shows a graph model. It listens to the
// model, asks its renderers for the figure of each node or edge added, places it and adds it.
package org.tigris.gef.base;

import java.awt.Rectangle;

import org.tigris.gef.graph.GraphEdgeRenderer;
import org.tigris.gef.graph.GraphEvent;
import org.tigris.gef.graph.GraphListener;
import org.tigris.gef.graph.GraphModel;
import org.tigris.gef.graph.GraphNodeRenderer;
import org.tigris.gef.presentation.Fig;
import org.tigris.gef.presentation.FigEdge;
import org.tigris.gef.presentation.FigNode;

public class LayerPerspective extends Layer implements GraphListener {
    protected GraphModel _gm;
    protected GraphNodeRenderer _nodeRenderer;
    protected GraphEdgeRenderer _edgeRenderer;

    public LayerPerspective(String name, GraphModel gm) {
        super(name);
        setGraphModel(gm);
    }

    public GraphModel getGraphModel() { return _gm; }

    public void setGraphModel(GraphModel gm) {
        if (_gm != null) _gm.removeGraphEventListener(this);
        _gm = gm;
        if (gm != null) gm.addGraphEventListener(this);
    }

    public void setGraphNodeRenderer(GraphNodeRenderer r) { _nodeRenderer = r; }
    public void setGraphEdgeRenderer(GraphEdgeRenderer r) { _edgeRenderer = r; }

    public void nodeAdded(GraphEvent ge) {
        Object node = ge.getArg();
        if (_nodeRenderer == null || presentationFor(node) != null) return;
        FigNode fn = _nodeRenderer.getFigNodeFor(_gm, this, node);
        if (fn == null) return;
        place(fn);
        add(fn);
    }

    public void edgeAdded(GraphEvent ge) {
        Object edge = ge.getArg();
        if (_edgeRenderer == null || presentationFor(edge) != null) return;
        FigEdge fe = _edgeRenderer.getFigEdgeFor(_gm, this, edge);
        if (fe == null) return;
        if (fe.getSourceFigNode() == null) {
            Object port = _gm.getSourcePort(edge);
            FigNode fn = nodeFor(port);
            if (fn != null) {
                fe.setSourcePortFig(fn.getPortFig(port));
                fe.setSourceFigNode(fn);
            }
        }
        if (fe.getDestFigNode() == null) {
            Object port = _gm.getDestPort(edge);
            FigNode fn = nodeFor(port);
            if (fn != null) {
                fe.setDestPortFig(fn.getPortFig(port));
                fe.setDestFigNode(fn);
            }
        }
        add(fe);
        fe.computeRoute();
    }

    public void nodeRemoved(GraphEvent ge) { removeFor(ge.getArg()); }
    public void edgeRemoved(GraphEvent ge) { removeFor(ge.getArg()); }

    private void removeFor(Object owner) {
        Fig f = presentationFor(owner);
        if (f != null) remove(f);
    }

    /** The node figure of a port: the port's own figure or that of the port's owner. */
    private FigNode nodeFor(Object port) {
        if (port == null) return null;
        Fig f = presentationFor(port);
        if (f == null) f = presentationFor(_gm.getOwner(port));
        return f instanceof FigNode ? (FigNode) f : null;
    }

    /** Moves a new node figure to a free place of a grid if it would cover another node. */
    protected void place(FigNode fn) {
        Rectangle r = fn.getBounds();
        for (int n = 0; overlaps(r) && n < 400; n++) r.setLocation(20 + (n % 5) * 160, 20 + (n / 5) * 110);
        if (r.x != fn.getX() || r.y != fn.getY()) fn.setLocation(r.x, r.y);
    }

    private boolean overlaps(Rectangle r) {
        for (int i = 0; i < _contents.size(); i++) {
            Object f = _contents.get(i);
            if (f instanceof FigNode && ((Fig) f).getBounds().intersects(r)) return true;
        }
        return false;
    }
}
