// Stand-in for the graph editing library: a node figure with ports and attached edges.
package org.tigris.gef.presentation;

import java.util.Vector;

public class FigNode extends FigGroup {
    /** Parts that are ports, each owned by the port object it stands for. */
    protected Vector _ports = new Vector();
    protected Vector _figEdges = new Vector();

    public FigNode() { }

    /** Makes f the figure of the port object port. */
    public void bindPort(Object port, Fig f) {
        f.setOwner(port);
        if (!_ports.contains(f)) _ports.add(f);
    }

    /** The figure bound to port, or this node where none is. */
    public Fig getPortFig(Object port) {
        for (int i = 0; i < _ports.size(); i++) {
            Fig f = (Fig) _ports.get(i);
            if (f.getOwner() == port) return f;
        }
        return this;
    }

    public void addFigEdge(FigEdge e) {
        if (!_figEdges.contains(e)) _figEdges.add(e);
    }

    public void removeFigEdge(FigEdge e) { _figEdges.remove(e); }

    public Vector getFigEdges() { return _figEdges; }

    /** Re-routes the attached edges after this node moved or changed size. */
    public void updateEdges() {
        for (int i = 0; i < _figEdges.size(); i++) ((FigEdge) _figEdges.get(i)).computeRoute();
    }

    public void setBounds(int x, int y, int w, int h) {
        super.setBounds(x, y, w, h);
        updateEdges();
    }

    /** A copy with copied parts and ports, attached to no edge. */
    public Object clone() {
        FigNode n = (FigNode) super.clone();
        n._figEdges = new Vector();
        n._ports = new Vector();
        for (int i = 0; i < _ports.size(); i++) {
            int k = _figs.indexOf(_ports.get(i));
            n._ports.add(k >= 0 ? n._figs.get(k) : _ports.get(i));
        }
        return n;
    }
}
