/*
 * Rounded-box node figure for a process call state. The name is shown on the upper line, and on
 * the lower line the owning class, in parentheses, of the operation that the state's entry action
 * calls. The popup menu gains a submenu with one entry per process operation of the classes
 * associated with the enclosing process class. Layout is done in setBounds. The class text is
 * refreshed when the owner is set and whenever this owner's entry action changes.
 */
package org.pelvilix.uml.diagram.uwe_process_flow.ui;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.util.Iterator;
import java.util.Vector;

import org.pelvilix.i18n.Translator;
import org.pelvilix.model.UWEModelFacade;
import org.pelvilix.ui.ArgoJMenu;
import org.pelvilix.uml.diagram.state.ui.FigStateVertex;
import org.pelvilix.uml.diagram.ui.ActionProcessCallStateOperation;
import org.tigris.gef.base.Selection;
import org.tigris.gef.graph.GraphModel;
import org.tigris.gef.presentation.Fig;
import org.tigris.gef.presentation.FigRRect;
import org.tigris.gef.presentation.FigText;

import ru.jallezo.uml.MElementEvent;

public class FigProcessCallState extends FigStateVertex {

    public final int MARGIN = 2; //outer margin width
    /**
     * Horizontal inset applied on both sides of the name and class text, in both setBounds and
     * getMinimumSize.
     */
    public int PADDING = 8;

    /**
     * Port figure bound to the owner in setOwner, drawn 1 pixel inside _cover.
     */
    FigRRect _bigPort = new FigRRect(11, 11, 88, 28, Color.cyan, Color.cyan);
    /**
     * Visible outline; every line, fill and width accessor of this figure delegates to it.
     */
    FigRRect _cover = new FigRRect(10, 10, 90, 30, Color.black, Color.white);
    FigText _class;

    public FigProcessCallState() {
	_bigPort.setLineWidth(0);
	getNameFig().setLineWidth(0);
	// The name starts 8 pixels in and is 90 - 16 = 74 pixels wide.
	getNameFig().setBounds(10 + PADDING, 10, 90 - PADDING * 2, 15);
	getNameFig().setFilled(false);
	getNameFig().setMultiLine(true);
    
	// Class text sits on the second line, 15 pixels below the name.
	_class = new FigText(10 + PADDING, 25, 90 - PADDING * 2, 15);
	_class.setLineWidth(0);
	_class.setTextColor(Color.black);
	_class.setFilled(false);
	_class.setMultiLine(false);
	_class.setAllowsTab(false);
	_class.setFont(LABEL_FONT);

	getStereotypeFig().setBounds(10 + PADDING, 10, 90 - PADDING * 2, 19);
	_stereo.setExpandOnly(true);
	getStereotypeFig().setFilled(false);
	getStereotypeFig().setLineWidth(1);
	_stereo.setEditable(false);
	getStereotypeFig().setHeight(19);
	getStereotypeFig().setVisible(true);

	// clone reads the sub-figs back in this order: _bigPort, _cover, the name fig, _class.
	addFig(_bigPort);
	addFig(_cover);
	addFig(getNameFig());
	addFig(_class);

	// Re-applies the current bounds so setBounds lays out all the sub-figures consistently.
	Rectangle r = getBounds();
	setBounds(r.x, r.y, r.width, r.height);
    }

    public FigProcessCallState(GraphModel gm, Object node) {
	this();
	// Setting the owner fills the class text and binds _bigPort as the port for the node.
	setOwner(node);

	Rectangle r = getBounds();
	setBounds(r.x, r.y, r.width, r.height);
    }

    public String placeString() {
	return "(unknown)";
    }

    public Selection makeSelection() {
	return new SelectionProcessCallState(this);
    }

    public Object clone() {
	FigProcessCallState figClone = (FigProcessCallState) super.clone();
	// Depends on the addFig order in the constructor; reordering or inserting figures there makes
	// these casts pick the wrong figure or fail.
	Iterator it = figClone.getFigs(null).iterator();
	figClone._bigPort = (FigRRect) it.next();
	figClone._cover = (FigRRect) it.next();
	figClone.setNameFig((FigText) it.next());
	figClone._class = (FigText) it.next();
	return figClone;
    }

    /**
     * Gets the popup-menu. <strong>Warning: Method overridden to add actions.</strong>
     * @see org.pelvilix.uml.diagram.ui.FigNodeModelElement#getPopUpActions(java.awt.event.MouseEvent)
     */
    public Vector getPopUpActions(MouseEvent me) {
	Vector popUpActions = super.getPopUpActions(me);

		// the menu with the class operations
		ArgoJMenu referenceOperationMenu = new ArgoJMenu(Translator.localize("uweaction.set-operation"));
		ActionProcessCallStateOperation action;

		// Null or non-process results leave the submenu empty, but it is still inserted.
		Object processClass= getProcessClass();
		if(UWEModelFacade.isAProcessClass(processClass))
		{
			for(Object o: UWEModelFacade.getAssociatedClasses(processClass))
				for(Object op: UWEModelFacade.getOperations(o))
					if(UWEModelFacade.isAProcessOperation(op))
					{
						action = new ActionProcessCallStateOperation(op);
						referenceOperationMenu.add(action);
					}
		}
		// Puts the submenu ahead of the last three inherited entries, so the inherited menu must
		// hold at least three.
		popUpActions.insertElementAt(referenceOperationMenu,popUpActions.size() - 3);

		return popUpActions;
	     }
	
    public void setOwner(Object node) {
    	// The superclass call comes first so that updateClassText sees the new owner.
    	super.setOwner(node);
    	updateClassText(); //update class text
    	bindPort(node, _bigPort);
        }


    /**
     * Uses the name's minimum plus padding only. A 50 by 15 name gives 66 by 15.
     */
    public Dimension getMinimumSize() {
	Dimension msize = getNameFig().getMinimumSize();
	// add the required margin
	int newW = msize.width + PADDING * 2;
	int newH = msize.height;
	return new Dimension(newW, newH);
    }

    /**
     * Sets Bounds.
     * @see org.tigris.gef.presentation.Fig#setBounds(int, int, int, int)
     */
    public void setBounds(int x, int y, int w, int h) {
	// this check is needed because this method is called (indirectly)
	//  from the superclass constructor
		if (getNameFig() == null) return;

		Rectangle oldBounds = getBounds();


		// Name and class text each get half the height. With x 0, w 90 and h 30, the name is (8,
		// 0, 74, 15) and the class text is (8, 15, 74, 15).
		getNameFig().setBounds(x + PADDING, y, w - PADDING*2, h/2);
		_class.setBounds(x + PADDING, y + 15, w - PADDING*2, h/2);
		_bigPort.setBounds(x + 1, y + 1, w - 2, h - 2);
		_cover.setBounds(x, y, w, h);

		// corner radius follows the height
		_bigPort.setCornerRadius(h/3*2);
		// Integer division happens first. A height of 30 gives 20, and 40 gives 13 * 2 = 26.
		_cover.setCornerRadius(h/3*2);

		// Group bounds are recomputed from the sub-figures before edges are rerouted and listeners
		// get the old and new bounds.
		calcBounds();
		updateEdges();
		firePropChange("bounds", oldBounds, getBounds());

    }

    public void setLineColor(Color c) {
	_cover.setLineColor(c);
    }

    public Color getLineColor() {
	return _cover.getLineColor();
    }

    public void setFillColor(Color c) {_cover.setFillColor(c);}
    public Color getFillColor() {return _cover.getFillColor();}

    public void setFilled(boolean f) {_cover.setFilled(f);}
    public boolean getFilled() {return _cover.getFilled();}

    public void setLineWidth(int w) {_cover.setLineWidth(w);}
    public int getLineWidth() {return _cover.getLineWidth();}

    /** Set the fig showing the class name */
    protected void setClassFig(Fig cl) {_class = (FigText)cl;}
    /** Get the fig showing the class name */
    protected Fig getClassFig() {return _class;}


    /**
     * overridden, updates the class text when the entry action changes
     */
    protected void modelChanged(MElementEvent mee) {
	super.modelChanged(mee);
	// Reacts only to changes of this owner's entry property; damage then requests a repaint.
	if (("entry".equals(mee.getName()))&& (mee.getSource() == getOwner())) {
	    updateClassText();
	    damage();
	}
    }

    /**
     * Climbs from the owner's state machine context through enclosing containers until it reaches
     * a process class, or answers the context where the chain runs out.
     */
    private Object getProcessClass()
    {
        Object machine = UWEModelFacade.getStateMachine(UWEModelFacade.getContainer(getOwner()));
        Object clazz = UWEModelFacade.getContext(machine);
        // Each pass moves one nesting level outward through the state that encloses the current
        // machine. A context that is neither a process class nor a subactivity state ends the loop
        // and is returned as is.
        while(! UWEModelFacade.isAProcessClass(clazz) && UWEModelFacade.isASubactivityState(clazz))
        {
            machine =  UWEModelFacade.getStateMachine(UWEModelFacade.getContainer(clazz));
            clazz = UWEModelFacade.getContext(machine);
        }
        return clazz;
    }

    protected void updateClassText() {
	// Until the ready-to-edit flag is set, nothing is updated. A missing entry action, operation
	// or owning class leaves the old text in place.
	if (_readyToEdit) {
	    if ((getOwner() == null) || (UWEModelFacade.getEntry(getOwner()) == null)) { return; }
	    Object entryAction = UWEModelFacade.getEntry(getOwner());
	    if (entryAction == null) return;
	    Object operation =  UWEModelFacade.getOperation(entryAction);
	    if (operation == null) return;
	    Object execClass = UWEModelFacade.getOwner(operation);
	    if (execClass == null)	return;
	    // name of the owning class in parentheses
	    String text = "(" + UWEModelFacade.getName(execClass) + ")";
	    _class.setText(text);
	    // Lets the figure resize to the new text.
	    updateBounds();
	}
    }
}
