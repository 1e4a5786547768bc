package org.pelvilix.uml.diagram.uwe_process_structure.ui;

import java.awt.Color;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.util.Vector;

import javax.swing.ImageIcon;

import org.pelvilix.i18n.Translator;
import org.pelvilix.kernel.Project;
import org.pelvilix.kernel.ProjectManager;
import org.pelvilix.model.UWEModelFacade;
import org.pelvilix.ui.ArgoJMenu;
import org.pelvilix.uml.diagram.static_structure.ui.FigClass;
import org.pelvilix.uml.diagram.ui.ActionAddProcessAttribute;
import org.pelvilix.uml.diagram.ui.ActionAddProcessOperation;
import org.pelvilix.uml.diagram.ui.ActionConceptualAttributeDerivation;
import org.pelvilix.uml.diagram.ui.ActionConceptualClassDerivation;
import org.pelvilix.uml.diagram.ui.ActionConceptualOperationDerivation;
import org.pelvilix.uml.diagram.ui.ActionUseCaseImplementation;
import org.pelvilix.uml.diagram.ui.CompartmentFigText;
import org.pelvilix.uml.diagram.ui.FigPicturedNodeName;
import org.pelvilix.uml.diagram.ui.UMLDiagram;
import org.tigris.gef.base.Selection;
import org.tigris.gef.graph.GraphModel;
import org.tigris.gef.presentation.Fig;
import org.tigris.gef.presentation.FigGroup;
import org.tigris.gef.util.ResourceLoader;

public class FigProcessClass extends FigClass {

	public FigProcessClass() {
		super();
		// The inherited name fig is taken out of the group first so that only the pictured
		// replacement is shown.
		removeFig(_name);
		
		// replace the name fig with one showing the process icon
		setNameFig(new FigPicturedNodeName(10, 10, 90, 21, "Process"));
		// The new name fig is set up before it is added back, so it is never drawn with its
		// default settings.
		_name.setFont(LABEL_FONT);
		_name.setTextColor(Color.black);
		_name.setMultiLine(false);
		_name.setAllowsTab(false);
		_name.setText(this.placeString());
		_name.setLineWidth(1);
		_name.setFilled(true);
		addFig(_name);
	}

	public FigProcessClass(GraphModel gm, Object node) {
		this();
		enableSizeChecking(true);
		setOwner(node);
		// The name is copied only from a classifier with a non-null name; otherwise the text from
		// placeString stays.
		if (UWEModelFacade.isAClassifier(node)
				&& (UWEModelFacade.getName(node) != null))
			getNameFig().setText(UWEModelFacade.getName(node));
	}

	/**
     * Add Menu items for the appropriate derivation operation.
     * @param me The mouse event that opened the menu
     */
    public Vector getPopUpActions(MouseEvent me) {
        Project p = ProjectManager.getManager().getCurrentProject();
        Vector popUpActions = super.getPopUpActions(me);
        // add the Use Case derivation
        popUpActions.insertElementAt(getUseCaseMenu(p), popUpActions.size() - 3);
        UWEModelFacade.getImplementedUseCase(getOwner());
        // always show the Conceptual class derivation menu
        popUpActions.insertElementAt(getConcClassMenu(p), popUpActions.size() - 3);
        // if the class is derived from a Conceptual Class -> show the Attribute & Operation derivation menus
        Object conceptualClass = UWEModelFacade.getDerivedFromConceptualClass(getOwner());
        // The attribute and operation menus are offered only when the owner is derived from a
        // conceptual class.
        if (conceptualClass != null) {
            popUpActions.insertElementAt(getConcAttrMenu(conceptualClass), popUpActions.size() - 3);
            popUpActions.insertElementAt(getConcOperMenu(conceptualClass), popUpActions.size() - 3);
        }
        return popUpActions;
    }

    /**
     * Create a menu for assigning an implemented Use Case.
     * @param project The project (if the Use Cases are in subdiagrams).
     * @return The menu containing menuitems for the use cases
     */
    private ArgoJMenu getUseCaseMenu(Project project) {
        // create the menu
        ArgoJMenu menu = new ArgoJMenu(Translator.localize("uweaction.set-process"));
        menu.add(new ActionConceptualClassDerivation(null));
        // Every diagram in the project is scanned, and each one must be a UMLDiagram. A use case
        // shown on several diagrams gets one entry per diagram.
        for (Object o : project.getDiagrams()) {
			UMLDiagram diagram = (UMLDiagram) o;
            for (Object element : diagram.getLayer().getGraphModel().getNodes()) {
                // Navigation use cases are left out of this menu.
                if (UWEModelFacade.isAUseCase(element) && !UWEModelFacade.isANavigationUseCase(element)) {
                    menu.add(new ActionUseCaseImplementation(element));
                }
            }
        }
        return menu;
    }

    /**
     * Create a menu for assigning a derived (Conceptual) class.
     * @param project The project (if conceptual classes are in subdiagrams).
     * @return The menu containing menuitems (all conceptual classes, one to remove the derivation)
     */
    private ArgoJMenu getConcClassMenu(Project project) {
        // create the menu
        ArgoJMenu menu = new ArgoJMenu(Translator.localize("uweaction.set-conceptual-class"));
        // The first entry, built with null, comes before the conceptual classes. A class shown on
        // several diagrams is listed once per diagram.
        menu.add(new ActionConceptualClassDerivation(null));
        for (Object o : project.getDiagrams()) {
			UMLDiagram diagram = (UMLDiagram) o;
            for (Object element : diagram.getLayer().getGraphModel().getNodes()) {
                if (UWEModelFacade.isAConceptualClass(element)) {
                    menu.add(new ActionConceptualClassDerivation(element));
                }
            }
        }
        return menu;
    }

    /**
     * @return The menu containing the attributes of the class.
     */
    private ArgoJMenu getConcAttrMenu(Object conceptualClass) {
        ArgoJMenu menu = new ArgoJMenu(Translator.localize("uweaction.set-conceptual-attribute"));
        for (Object attribute : UWEModelFacade.getAttributes(conceptualClass)) {
            menu.add(new ActionConceptualAttributeDerivation(attribute));
        }
        return menu;
    }

    /**
     * @return The menu containing the operations of the class.
     */
    private ArgoJMenu getConcOperMenu(Object conceptualClass) {
        ArgoJMenu menu = new ArgoJMenu(Translator.localize("uweaction.set-conceptual-operation"));
        for (Object operation : UWEModelFacade.getOperations(conceptualClass)) {
            menu.add(new ActionConceptualOperationDerivation(operation));
        }
        return menu;
    }
    
	@Override
	protected void createFeatureIn(FigGroup fg, InputEvent me) {
		CompartmentFigText entry = null;
		// This strange, looking-ugly check is because this method still might
		// be called if we have a temporary DND node, whose owner is still null
		Object owner = (null);
		if (getOwner() == null) {
			return;
		}

		// Any group other than the attribute compartment is treated as the operation compartment.
		if (fg == _attrVec) {
			ActionAddProcessAttribute.SINGLETON.actionPerformed(null);
		} else {
			ActionAddProcessOperation.SINGLETON.actionPerformed(null);
		}

		// This actually should be the name field of the new feature.
		entry = (CompartmentFigText) (new Vector<Fig>(fg.getFigs(null))).lastElement();

		if (entry != null) {
			entry.startTextEditor(me);
			entry.setHighlighted(true);
			highlightedFigText = entry;
		}
		// Consuming the event keeps other listeners from handling the same click.
		me.consume();
	}
	
	/**
     * Returns a selection that shows no class buttons.
     */
    public Selection makeSelection() {
        return new SelectionProcessClass(this);
    }
    
    public ImageIcon getImageIcon() {
        return ResourceLoader.lookupIconResource("Process");
    }

	/**
	 * Both side texts are empty.
	 */
	public String getLeftText() {
		return "";
	}

	public String getRightText() {
		return "";
	}

}
