/*
 * Draws a subprocess state as a rounded box built from three parts added in a fixed order: a cyan
 * port that edges attach to, a black-outlined cover, and a multi-line name inset by PADDING on
 * each side. setBounds lays out all three parts and recomputes the corner radius. Line and fill
 * settings go to the cover only, and clone relies on the add order to recover the parts. The
 * pop-up menu gains a submenu listing the process graphs that lead to a use case.
 */
package org.pelvilix.uml.diagram.uwe_process_flow.ui;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.util.Iterator;
import java.util.Vector;

import org.pelvilix.i18n.Translator;
import org.pelvilix.kernel.Project;
import org.pelvilix.kernel.ProjectManager;
import org.pelvilix.model.UWEModelFacade;
import org.pelvilix.ui.ArgoJMenu;
import org.pelvilix.uml.diagram.state.ui.FigStateVertex;
import org.pelvilix.uml.diagram.ui.ActionSubprocessGraph;
import org.pelvilix.uml.diagram.ui.FigPicturedNodeName;
import org.pelvilix.uml.diagram.ui.UMLDiagram;
import org.tigris.gef.base.Selection;
import org.tigris.gef.graph.GraphModel;
import org.tigris.gef.presentation.FigRRect;
import org.tigris.gef.presentation.FigText;

/**
 * Diagram element that represents a subprocess state.
 */
public class FigSubprocessState extends FigStateVertex {

	public final int MARGIN = 2;
    public int PADDING = 8;

    FigRRect _bigPort = new FigRRect(11, 11, 88, 23, Color.cyan, Color.cyan);
    FigRRect _cover = new FigRRect(10, 10, 90, 25, Color.black, Color.white);


    ////////////////////////////////////////////////////////////////
    // contructors

    public FigSubprocessState() {

    	_bigPort.setLineWidth(0);
        // replace the default name fig by a pictured one
        removeFig(getNameFig());
        setNameFig(new FigPicturedNodeName(10, 10, 90, 25, "Subactivity"));
        getNameFig().setFont(LABEL_FONT);
        getNameFig().setLineWidth(0);
        getNameFig().setBounds(10 + PADDING, 10, 90 - (PADDING * 2), 25);

        getNameFig().setFilled(false);
        getNameFig().setMultiLine(true);

        addFig(_bigPort);
        addFig(_cover);
        addFig(getNameFig());
    	
        // Re-applies the current bounds through the overriding setBounds so the name inset and
        // corner radii get computed; a 90 by 25 box puts the name 8 pixels in with width 74.
        Rectangle r = getBounds();
        setBounds(r.x, r.y, r.width, r.height);
    }

    public FigSubprocessState(GraphModel gm, Object node) {
    	this();
    	// The graph model argument is not used; the owner is set only after this() has built the
    	// port, because setOwner binds that port.
    	setOwner(node);
    }
    
    public Selection makeSelection() {
        return new SelectionProcessCallState(this);
    }

     public String placeString() {
        return "new ActionState";
    }

    public Object clone() {
        FigSubprocessState clone = (FigSubprocessState) super.clone();
        // Assumes getFigs returns the parts in the order the constructor added them (port, cover,
        // name); any other order would make these casts fail or swap the parts.
        Iterator j = clone.getFigs(null).iterator();
        clone._bigPort = (FigRRect) j.next();
        clone._cover = (FigRRect) j.next();
        clone.setNameFig((FigText) j.next());
        return clone;
    }
    
    public Vector getPopUpActions(MouseEvent me) {
    	Project p = ProjectManager.getManager().getCurrentProject();
        Vector popUpActions = super.getPopUpActions(me);
        if (
            (UWEModelFacade.getSubmachine(getOwner()) != null)
        ) {
        }
        // The submenu goes three places before the end of the inherited list, so that list must
        // hold at least three entries or the insert index becomes negative.
        popUpActions.insertElementAt(this.getProcessGraphMenu(p), popUpActions.size() - 3);
		return popUpActions;
	}        
    
	private Object getProcessGraphMenu(Project p) {
		ArgoJMenu processGraphMenu = new ArgoJMenu(Translator.localize("uweaction.set-process"));
		Vector diagrams = p.getDiagrams();
		for (Iterator it = diagrams.iterator(); it.hasNext();) {
			UMLDiagram diagram = (UMLDiagram) it.next();
			if (diagram instanceof UWEProcessFlowDiagram) {
				Object processgraph = ((UWEProcessFlowDiagram) diagram).getStateMachine();
				if (UWEModelFacade.isAProcessGraph(processgraph)) {
					Object process = this.getProcess(processgraph);
					if (process != null) {
						processGraphMenu.add(new ActionSubprocessGraph(processgraph, process));
					}
				}
			}
		}
		return processGraphMenu;
	}

	/**
	 * Returns the use case implemented by the process class that is the graph's context, or null
	 * when there is no context or it is not a process class.
	 */
	private Object getProcess(Object processgraph) {
		Object classifier = UWEModelFacade.getContext(processgraph);
		if ((classifier != null) && UWEModelFacade.isAProcessClass(classifier)){
			return UWEModelFacade.getImplementedUseCase(classifier);
		} else {
			return null;
		}
	}

    public void setOwner(Object node) {
        super.setOwner(node);
        bindPort(node, _bigPort);
    }

    public Dimension getMinimumSize() {
    	// Width is the name's minimum plus padding on both sides, and height is the name's own; a
    	// 60 by 20 name gives 76 by 20.
    	Dimension nameSize = getNameFig().getMinimumSize();
    	Dimension newSize = new Dimension(nameSize.width + (PADDING * 2), nameSize.height);
        return newSize;
    }

    public void setBounds(int x, int y, int w, int h) {
        if (getNameFig() == null)return;
        Rectangle oldBounds = getBounds();

        getNameFig().setBounds(x + PADDING, y, w - (PADDING * 2), h);
        _bigPort.setBounds(x + 1, y + 1, w - 2, h - 2);
        _cover.setBounds(x, y, w, h);
        // Integer division: height 25 gives 25/3 = 8, times 2 = 16.
        _bigPort.setCornerRadius (h/3 * 2);
        _cover.setCornerRadius (h/3 * 2);
    
        calcBounds();
        updateEdges();
        firePropChange("bounds", oldBounds, getBounds());
    }
    
    public void setLineColor(Color c) { _cover.setLineColor(c); }
    public Color getLineColor() { return _cover.getLineColor(); }
    public void setFillColor(Color c) { _cover.setFillColor(c); }
    public Color getFillColor() { return _cover.getFillColor(); }
    public void setFilled(boolean  b) { _cover.setFilled(b); }
    public boolean getFilled() { return _cover.getFilled(); }
    public void setLineWidth(int w) { _cover.setLineWidth(w); }
    public int getLineWidth() { return _cover.getLineWidth(); }
    
} /* end class FigSubprocessState */
