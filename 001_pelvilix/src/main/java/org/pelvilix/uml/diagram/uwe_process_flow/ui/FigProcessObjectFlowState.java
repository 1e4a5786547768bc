/*
 * Rectangular node figure for a process object flow state. Its name figure is replaced by a
 * FigPicturedNodeName, which shows underlined text with the icon named Process at the right
 * border. The popup menu gains a submenu that lists the process classes associated with the
 * enclosing process class, one ActionProcessObject each. Unlike the call state, the name fills the
 * whole box, and no class line is shown.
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
import org.pelvilix.uml.diagram.ui.ActionProcessObject;
import org.pelvilix.uml.diagram.ui.FigPicturedNodeName;
import org.tigris.gef.base.Selection;
import org.tigris.gef.graph.GraphModel;
import org.tigris.gef.presentation.FigRect;
import org.tigris.gef.presentation.FigText;

public class FigProcessObjectFlowState extends FigStateVertex {

    public final int MARGIN = 2; //outer margin width
    public int PADDING = 8;

    /**
     * Port figure bound to the owner, 1 pixel inside _cover.
     */
    FigRect _bigPort = new FigRect(11, 11, 88, 23, Color.cyan, Color.cyan);
    /**
     * Visible outline that the line, fill and width accessors delegate to.
     */
    FigRect _cover = new FigRect(10, 10, 90, 25, Color.black, Color.white);
    
    public FigProcessObjectFlowState() {
	
	// The inherited name figure is dropped so that only the pictured one is in the figure list,
	// which clone reads back as the third figure.
	removeFig(getNameFig());
	setNameFig(new FigPicturedNodeName(10, 10, 90, 25, "Process"));
	getNameFig().setLineWidth(0);
	getNameFig().setFilled(false);
        getNameFig().setTextColor(Color.black);
        getNameFig().setMultiLine(false);
        getNameFig().setAllowsTab(false);
        getNameFig().setFont(LABEL_FONT);
        // Placeholder text shown until an owner is set.
        getNameFig().setText(placeString());
        getNameFig().setUnderline(true);

	// clone reads the figures back in this order: _bigPort, _cover, the name figure.
	addFig(_bigPort);
	addFig(_cover);
	addFig(getNameFig());

	Rectangle r = getBounds();
	setBounds(r.x, r.y, r.width, r.height);
    }

    public FigProcessObjectFlowState(GraphModel gm, Object node) {
	this();
	setOwner(node);
    }

    public String placeString() {
	return "new ActionState";
    }

    public Selection makeSelection() {
	return new SelectionProcessCallState(this);
    }

    public Object clone() {
	FigProcessObjectFlowState figClone = (FigProcessObjectFlowState) super.clone();
	// Depends on the addFig order in the constructor; any change there breaks these casts.
	Iterator it = figClone.getFigs(null).iterator();
	figClone._bigPort = (FigRect) it.next();
	figClone._cover = (FigRect) it.next();
	figClone.setNameFig((FigText) it.next());
	return figClone;
    }
    
    /**
     * Gets the popup-menu. <strong>Warning: Method overridden to add actions.</strong>
     * @see org.pelvilix.uml.diagram.ui.FigNodeModelElement#getPopUpActions(java.awt.event.MouseEvent)
     */
    public Vector getPopUpActions(MouseEvent me) {
	Vector popUpActions = super.getPopUpActions(me);

		// the menu with the associated process classes
		ArgoJMenu processClassMenu = new ArgoJMenu(Translator.localize("uweaction.set-type"));
		ActionProcessObject action;

		Object processClass= getProcessClass();
		// If no process class is found, the submenu stays empty but is still added.
		if(UWEModelFacade.isAProcessClass(processClass))
		{
			for(Object o : UWEModelFacade.getAssociatedClasses(processClass))
					if(UWEModelFacade.isAProcessClass(o))
					{
						action = new ActionProcessObject(o);
						processClassMenu.add(action);
					}
		}
		// Puts the submenu ahead of the last three inherited entries, so the inherited menu must
		// hold at least three.
		popUpActions.insertElementAt(processClassMenu,popUpActions.size() - 3);

		return popUpActions;
	     }
	
    public void setOwner(Object node) {
        super.setOwner(node);
        bindPort(node, _bigPort);
        }

    /**
     * A 60 by 20 name minimum gives 76 by 20; padding is added only to the width.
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
		
		getNameFig().getMinimumSize();
		
		_bigPort.setBounds(x + 1, y + 1, w - 2, h - 2);
		_cover.setBounds(x, y, w, h);
		// The name spans the full box, so the pictured name puts its icon near the right edge of
		// the node.
		getNameFig().setBounds(x, y, w, h);
		
		// Group bounds are recomputed before edges are rerouted and listeners get the old and new
		// bounds.
		calcBounds();
		updateEdges();
		firePropChange("bounds", oldBounds, getBounds());
		
    }

    /**
     * Climbs from the owner's state machine context through enclosing containers until it reaches
     * a process class, or answers the context where the chain runs out.
     */
    private Object getProcessClass()
    {
        Object machine = UWEModelFacade.getStateMachine(UWEModelFacade.getContainer(getOwner()));
        Object clazz = UWEModelFacade.getContext(machine);
        // Each pass moves one nesting level outward; a context that is neither kind stops the
        // climb and is returned unchanged.
        while(! UWEModelFacade.isAProcessClass(clazz) && UWEModelFacade.isASubactivityState(clazz))
        {
            machine =  UWEModelFacade.getStateMachine(UWEModelFacade.getContainer(clazz));
            clazz = UWEModelFacade.getContext(machine);
        }
        return clazz;
    }
   
    /**
     * Style setters act only on _cover, so _bigPort keeps its own colors.
     */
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

}
