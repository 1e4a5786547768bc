// Stand-in for the host program's figure of a class: the name, and the compartments of its
// attributes and operations, kept up to date from the owner's model events.
package org.pelvilix.uml.diagram.static_structure.ui;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.util.Iterator;
import java.util.Vector;

import org.pelvilix.model.uml.foundation.core.CoreFactory;
import org.pelvilix.uml.diagram.ui.CompartmentFigText;
import org.pelvilix.uml.diagram.ui.FigNodeModelElement;
import org.tigris.gef.base.Selection;
import org.tigris.gef.graph.GraphModel;
import org.tigris.gef.presentation.FigGroup;
import org.tigris.gef.presentation.FigRect;

import ru.jallezo.uml.MElementEvent;
import ru.jallezo.uml.foundation.core.MAttribute;
import ru.jallezo.uml.foundation.core.MClassifier;
import ru.jallezo.uml.foundation.core.MFeature;
import ru.jallezo.uml.foundation.core.MModelElement;
import ru.jallezo.uml.foundation.core.MOperation;
import ru.jallezo.uml.foundation.core.MStructuralFeature;

public class FigClass extends FigNodeModelElement {
    /** A compartment of feature texts, which can be hidden. */
    public static class Compartment extends FigGroup {
        public boolean isDisplayed() { return isVisible(); }
        public void setDisplayed(boolean b) { setVisible(b); }
        void place(int x, int y, int w, int h) { _x = x; _y = y; _w = w; _h = h; }
    }

    protected FigRect _bigPort;
    protected Compartment _attrVec = new Compartment();
    protected Compartment _operVec = new Compartment();
    /** The feature text being edited. */
    protected CompartmentFigText highlightedFigText;

    public FigClass() {
        _bigPort = new FigRect(10, 10, 90, 60, Color.black, Color.white);
        _name.setLineWidth(1);
        addFig(_bigPort);
        addFig(_name);
        addFig(_attrVec);
        addFig(_operVec);
        layout(10, 10, 90, 60);
    }

    public FigClass(GraphModel gm, Object node) {
        this();
        setOwner(node);
    }

    public Selection makeSelection() { return new SelectionClass(this); }

    public void setOwner(Object own) {
        super.setOwner(own);
        bindPort(own, _bigPort);
        updateCompartments();
    }

    protected void modelChanged(MElementEvent e) {
        updateCompartments();
        super.modelChanged(e);
    }

    /** One text per attribute ("name : type") and per operation ("name()"). */
    protected void updateCompartments() {
        if (!(getOwner() instanceof MClassifier)) return;
        _attrVec.getFigs(null).clear();
        _operVec.getFigs(null).clear();
        for (Iterator it = ((MClassifier) getOwner()).getFeatures().iterator(); it.hasNext();) {
            MFeature f = (MFeature) it.next();
            String text = f.getName() == null ? "" : f.getName();
            if (f instanceof MStructuralFeature && ((MStructuralFeature) f).getType() != null)
                text += " : " + ((MStructuralFeature) f).getType().getName();
            FigFeature ft = new FigFeature(_x, _y, _w, 15, _bigPort);
            ft.setOwner(f);
            ft.addPropertyChangeListener(this);
            ft.setText(f instanceof MOperation ? text + "()" : text);
            ft.setLayer(getLayer());
            (f instanceof MAttribute ? _attrVec : _operVec).getFigs(null).add(ft);
        }
        updateBounds();
        layout(_x, _y, _w, _h);
    }

    public Dimension getMinimumSize() {
        Dimension d = _name.getMinimumSize();
        Compartment[] cs = {_attrVec, _operVec};
        for (int i = 0; i < cs.length; i++) {
            if (!cs[i].isDisplayed()) continue;
            Dimension c = compartmentSize(cs[i]);
            d.width = Math.max(d.width, c.width);
            d.height += c.height;
        }
        return d;
    }

    private static Dimension compartmentSize(Compartment c) {
        Dimension d = new Dimension(0, 8);
        for (Iterator it = c.getFigs(null).iterator(); it.hasNext();) {
            Dimension t = ((CompartmentFigText) it.next()).getMinimumSize();
            d.width = Math.max(d.width, t.width);
            d.height += t.height;
        }
        return d;
    }

    public void setBounds(int x, int y, int w, int h) {
        Rectangle old = getBounds();
        layout(x, y, w, h);
        updateEdges();
        firePropChange("bounds", old, getBounds());
    }

    /** The name on top, then the shown compartments, one text a row, in the box x, y, w, h. */
    private void layout(int x, int y, int w, int h) {
        int nameH = _name.getMinimumSize().height;
        _name.setBounds(x, y, w, nameH);
        int cy = y + nameH;
        Compartment[] cs = {_attrVec, _operVec};
        for (int i = 0; i < cs.length; i++) {
            int top = cy;
            cy += 4;
            for (Iterator it = cs[i].getFigs(null).iterator(); it.hasNext();) {
                CompartmentFigText t = (CompartmentFigText) it.next();
                int th = t.getMinimumSize().height;
                t.setBounds(x, cy, w, th);
                cy += th;
            }
            cy += 4;
            cs[i].place(x, top, w, cs[i].isDisplayed() ? cy - top : 0);
            if (!cs[i].isDisplayed()) cy = top;
        }
        _bigPort.setBounds(x, y, w, Math.max(h, cy - y));
        _x = x; _y = y; _w = w; _h = Math.max(h, cy - y);
    }

    /** A double click in a compartment adds an attribute or operation there. */
    public void mouseClicked(MouseEvent me) {
        if (me.getClickCount() >= 2 && getOwner() != null) {
            if (_attrVec.isDisplayed() && _attrVec.contains(me.getX(), me.getY())) { createFeatureIn(_attrVec, me); return; }
            if (_operVec.isDisplayed() && _operVec.contains(me.getX(), me.getY())) { createFeatureIn(_operVec, me); return; }
        }
        super.mouseClicked(me);
    }

    /** Adds a new attribute (fg the attributes) or operation to the owner and edits its text. */
    protected void createFeatureIn(FigGroup fg, InputEvent ie) {
        if (!(getOwner() instanceof MClassifier)) return;
        MFeature f = fg == _attrVec ? (MFeature) CoreFactory.getFactory().createAttribute()
            : CoreFactory.getFactory().createOperation();
        f.setName(fg == _attrVec ? "newAttr" : "newOperation");
        ((MClassifier) getOwner()).addFeature(f);
        Vector figs = fg.getFigs(null);
        if (figs.isEmpty()) return;
        highlightedFigText = (CompartmentFigText) figs.lastElement();
        highlightedFigText.setHighlighted(true);
        highlightedFigText.startTextEditor(ie);
    }
}
