// Stand-in for the graph editing library: a layer holds the figures of a diagram and paints them.
package org.tigris.gef.base;

import java.awt.Graphics;
import java.util.Vector;

import org.tigris.gef.presentation.Fig;
import org.tigris.gef.presentation.FigEdge;
import org.tigris.gef.presentation.FigNode;

public class Layer {
    protected Vector _contents = new Vector();
    /** The editors that show this layer; they repaint when a figure is damaged. */
    protected Vector _editors = new Vector();

    /**
     * The name is ignored in this stub, while the library's Layer keeps it and returns it from
     * getName.
     */
    public Layer(String name) { }

    public Vector getContents() { return _contents; }

    public void add(Fig f) {
        if (_contents.contains(f)) return;
        _contents.add(f);
        f.setLayer(this);
        damaged(f);
    }

    /** Takes f off the layer; a node takes its edges with it. */
    public void remove(Fig f) {
        if (!_contents.remove(f)) return;
        if (f instanceof FigNode) {
            Vector edges = new Vector(((FigNode) f).getFigEdges());
            for (int i = 0; i < edges.size(); i++) remove((Fig) edges.get(i));
        }
        if (f instanceof FigEdge) {
            FigEdge e = (FigEdge) f;
            e.setSourceFigNode(null);
            e.setDestFigNode(null);
        }
        f.setLayer(null);
        damaged(f);
    }

    /** The first figure on this layer that presents owner, or null. */
    public Fig presentationFor(Object owner) {
        for (int i = 0; i < _contents.size(); i++) {
            Fig f = (Fig) _contents.get(i);
            if (f.getOwner() == owner) return f;
        }
        return null;
    }

    /** The topmost figure at (x, y), or null. */
    public Fig hit(int x, int y) {
        for (int i = _contents.size() - 1; i >= 0; i--) {
            Fig f = (Fig) _contents.get(i);
            if (f.contains(x, y)) return f;
        }
        return null;
    }

    public void paint(Graphics g) {
        for (int i = 0; i < _contents.size(); i++) ((Fig) _contents.get(i)).paint(g);
    }

    public Vector getEditors() { return _editors; }
    public void addEditor(Editor ed) { if (!_editors.contains(ed)) _editors.add(ed); }
    public void removeEditor(Editor ed) { _editors.remove(ed); }

    /** Tells the editors showing this layer that f needs painting. */
    public void damaged(Fig f) {
        for (int i = 0; i < _editors.size(); i++) ((Editor) _editors.get(i)).repaint();
    }
}
