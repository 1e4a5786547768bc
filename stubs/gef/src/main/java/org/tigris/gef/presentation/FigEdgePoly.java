// Stand-in for the graph editing library: an edge whose line is a polyline.
package org.tigris.gef.presentation;

import java.awt.Color;

public class FigEdgePoly extends FigEdge {
    public FigEdgePoly() { super(new FigPoly(Color.black)); }
}
