// Stand-in for the host program's figure of a model element drawn as a node: name and stereotype
// texts kept up to date from the owner's model events, a text typed in place on a part passed on to
// the model, and the host's pop-up entries.
package org.pelvilix.uml.diagram.ui;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Vector;

import javax.swing.AbstractAction;

import org.pelvilix.model.uml.UmlModelEventPump;
import org.pelvilix.ui.targetmanager.TargetManager;
import org.tigris.gef.base.LayerPerspective;
import org.tigris.gef.graph.MutableGraphModel;
import org.tigris.gef.presentation.Fig;
import org.tigris.gef.presentation.FigNode;
import org.tigris.gef.presentation.FigText;

import ru.jallezo.uml.MElementEvent;
import ru.jallezo.uml.MElementListener;
import ru.jallezo.uml.foundation.core.MModelElement;

public class FigNodeModelElement extends FigNode implements MElementListener, PropertyChangeListener {
    public static final Font LABEL_FONT = new Font("Dialog", Font.PLAIN, 12);

    /** The name and the stereotype texts; subclasses add them to the figure where they want them. */
    protected FigText _name;
    protected FigText _stereo;
    /** While false, the texts are not updated from the model. */
    protected boolean _readyToEdit = true;
    protected boolean _sizeChecking = true;

    public FigNodeModelElement() {
        _name = new FigText(10, 10, 90, 21);
        _name.setFont(LABEL_FONT);
        _name.setJustification(FigText.JUSTIFY_CENTER);
        _stereo = new FigText(10, 10, 90, 15);
        _stereo.setFont(LABEL_FONT);
        _stereo.setJustification(FigText.JUSTIFY_CENTER);
        _stereo.setLineWidth(0);
        _stereo.setFilled(false);
    }

    /** Listens to the part, so that a text typed in place on it reaches the model. */
    public void addFig(Fig f) {
        super.addFig(f);
        f.addPropertyChangeListener(this);
    }

    public void propertyChange(PropertyChangeEvent pce) {
        if ("text".equals(pce.getPropertyName()) && pce.getSource() instanceof FigText)
            textEdited((FigText) pce.getSource());
    }

    /**
     * The name text names the owner; a text of its own element (a compartment entry "name : type"
     * or "name()") names that element.
     */
    protected void textEdited(FigText ft) {
        Object element = ft == _name ? getOwner() : ft.getOwner();
        if (element instanceof MModelElement) ((MModelElement) element).setName(ft.getText().split("[:(]")[0].trim());
    }

    public FigText getNameFig() { return _name; }
    public void setNameFig(FigText f) { _name = f; }
    public FigText getStereotypeFig() { return _stereo; }

    public String getStereotype() { return _stereo.getText(); }
    public void setStereotype(String s) { _stereo.setText(s); }

    public String placeString() { return ""; }

    public void enableSizeChecking(boolean b) { _sizeChecking = b; }

    /** Listens to the new owner's events and shows its name and stereotype. */
    public void setOwner(Object own) {
        Object old = getOwner();
        if (old instanceof MModelElement) UmlModelEventPump.getPump().removeModelEventListener(this, old);
        super.setOwner(own);
        if (own instanceof MModelElement) UmlModelEventPump.getPump().addModelEventListener(this, own);
        updateNameText();
        updateStereotypeText();
    }

    public void propertySet(MElementEvent e) { modelChanged(e); }

    /** The owner changed: the texts are shown again. */
    protected void modelChanged(MElementEvent e) {
        updateNameText();
        updateStereotypeText();
        damage();
    }

    protected void updateNameText() {
        if (!_readyToEdit || !(getOwner() instanceof MModelElement) || _name == null) return;
        String n = ((MModelElement) getOwner()).getName();
        if (n != null) _name.setText(n);
        updateBounds();
    }

    protected void updateStereotypeText() {
        if (!(getOwner() instanceof MModelElement) || _stereo == null) return;
        Object st = ((MModelElement) getOwner()).getStereotype();
        _stereo.setText(st == null ? "" : "<<" + ((MModelElement) st).getName() + ">>");
    }

    /** Grows the figure to its minimum size where it is smaller. */
    protected void updateBounds() {
        if (!_sizeChecking) return;
        Rectangle r = getBounds();
        Dimension min = getMinimumSize();
        if (r.width < min.width || r.height < min.height)
            setBounds(r.x, r.y, Math.max(r.width, min.width), Math.max(r.height, min.height));
        damage();
    }

    /** The host's entries: select the element, delete the figure from the diagram, remove the element from the model. */
    public Vector getPopUpActions(MouseEvent me) {
        Vector v = new Vector();
        v.add(new AbstractAction("Select") {
            public void actionPerformed(ActionEvent e) { TargetManager.getInstance().setTarget(getOwner()); }
        });
        v.add(new AbstractAction("Delete From Diagram") {
            public void actionPerformed(ActionEvent e) { deleteFromDiagram(); }
        });
        v.add(new AbstractAction("Remove From Model") {
            public void actionPerformed(ActionEvent e) { removeFromModel(); }
        });
        return v;
    }

    /** Deletes this figure from the diagram and the owner from the model. */
    protected void removeFromModel() {
        deleteFromDiagram();
        if (getOwner() instanceof MModelElement) ((MModelElement) getOwner()).remove();
    }

    /** Takes the owner out of the diagram's graph (which takes this figure away) or this figure off its layer. */
    protected void deleteFromDiagram() {
        if (getLayer() instanceof LayerPerspective
                && ((LayerPerspective) getLayer()).getGraphModel() instanceof MutableGraphModel)
            ((MutableGraphModel) ((LayerPerspective) getLayer()).getGraphModel()).removeNode(getOwner());
        if (getLayer() != null) getLayer().remove(this);
    }
}
