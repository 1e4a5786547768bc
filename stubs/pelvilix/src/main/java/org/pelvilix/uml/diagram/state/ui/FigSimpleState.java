// Stand-in for the host program's figures of the state vertices it draws itself: an initial
// (a dot), branch (a diamond), fork or join (a bar) pseudostate, a final state (a ring around a
// dot) or another state (a rounded box with its name).
package org.pelvilix.uml.diagram.state.ui;

import java.awt.Color;
import java.awt.Point;

import org.tigris.gef.graph.GraphModel;
import org.tigris.gef.presentation.Fig;
import org.tigris.gef.presentation.FigCircle;
import org.tigris.gef.presentation.FigPoly;
import org.tigris.gef.presentation.FigRRect;
import org.tigris.gef.presentation.FigRect;

import ru.jallezo.uml.behavior.state_machines.MFinalState;
import ru.jallezo.uml.behavior.state_machines.MPseudostate;
import ru.jallezo.uml.foundation.data_types.MPseudostateKind;

public class FigSimpleState extends FigStateVertex {
    private Fig _bigPort;

    public FigSimpleState(GraphModel gm, Object node) {
        MPseudostateKind kind = node instanceof MPseudostate ? ((MPseudostate) node).getKind() : null;
        if (node instanceof MFinalState) {
            _bigPort = new FigCircle(10, 10, 24, 24, Color.black, Color.white);
            addFig(_bigPort);
            addFig(new FigCircle(15, 15, 14, 14, Color.black, Color.black));
        } else if (kind == MPseudostateKind.INITIAL) {
            addFig(_bigPort = new FigCircle(10, 10, 20, 20, Color.black, Color.black));
        } else if (kind == MPseudostateKind.FORK || kind == MPseudostateKind.JOIN) {
            addFig(_bigPort = new FigRect(10, 10, 80, 8, Color.black, Color.black));
        } else if (kind == MPseudostateKind.BRANCH) {
            FigPoly p = new FigPoly(Color.black);
            p.getPoints().add(new Point(25, 10));
            p.getPoints().add(new Point(40, 25));
            p.getPoints().add(new Point(25, 40));
            p.getPoints().add(new Point(10, 25));
            p.getPoints().add(new Point(25, 10));
            p.calcBounds();
            addFig(_bigPort = p);
        } else {
            _bigPort = new FigRRect(10, 10, 90, 30, Color.black, Color.white);
            _name.setBounds(15, 14, 80, 20);
            _name.setLineWidth(0);
            _name.setFilled(false);
            addFig(_bigPort);
            addFig(_name);
        }
        setOwner(node);
    }

    public void setOwner(Object own) {
        super.setOwner(own);
        bindPort(own, _bigPort);
    }
}
