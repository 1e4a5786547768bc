// Stand-in for the graph editing library: a layer showing a mutable graph model; a figure put on
// it directly puts its owner into the model too.
package org.tigris.gef.base;

import org.tigris.gef.graph.MutableGraphModel;
import org.tigris.gef.presentation.Fig;
import org.tigris.gef.presentation.FigEdge;
import org.tigris.gef.presentation.FigNode;

public class LayerPerspectiveMutable extends LayerPerspective {
    public LayerPerspectiveMutable(String name, MutableGraphModel mgm) { super(name, mgm); }

    public MutableGraphModel getMutableGraphModel() { return (MutableGraphModel) _gm; }

    public void add(Fig f) {
        super.add(f);
        Object own = f.getOwner();
        MutableGraphModel mgm = getMutableGraphModel();
        if (own == null || mgm == null) return;
        if (f instanceof FigNode && !mgm.containsNode(own) && mgm.canAddNode(own)) mgm.addNode(own);
        else if (f instanceof FigEdge && !mgm.containsEdge(own) && mgm.canAddEdge(own)) mgm.addEdge(own);
    }
}
