/*
 * Makes the selected process class derived from a given conceptual class, clears its implemented
 * use case and renames it after the conceptual class. A null conceptual class is allowed: the
 * label becomes "none" and the class name becomes empty, while the derivation link and the use
 * case are still set to null.
 */
package org.pelvilix.uml.diagram.ui;

import java.awt.event.ActionEvent;

import org.pelvilix.kernel.Project;
import org.pelvilix.kernel.ProjectManager;
import org.pelvilix.model.UWEModelFacade;
import org.pelvilix.ui.ProjectBrowser;
import org.pelvilix.ui.targetmanager.TargetManager;
import org.pelvilix.uml.ui.UMLChangeAction;

/**
 * Action to derive the selected process class from a conceptual class.
 */
public class ActionConceptualClassDerivation extends UMLChangeAction 
{

    /**
     * May be null; each step below checks for that before reading its name.
     */
    private Object conceptualclass;

    public ActionConceptualClassDerivation(Object conceptualclass) 
    {
    	// For example, a conceptual class named Customer gives the label "Customer", and null
    	// gives "none".
    	super(conceptualclass != null ? UWEModelFacade.getName(conceptualclass) : "none" , false, false);
        this.conceptualclass = conceptualclass;
    }

    /**
     * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
     */
    public void actionPerformed(ActionEvent ae) 
    {
        Project p = ProjectManager.getManager().getCurrentProject();
        Object target = TargetManager.getInstance().getModelTarget();

        if(UWEModelFacade.isAProcessClass(target)) 
        {
            UWEModelFacade.setDerivedFromConceptualClass(target,conceptualclass);
            // Clearing the use case keeps the class tied to the conceptual class alone.
            UWEModelFacade.setImplementedUseCase(target, null);
            // The process class takes the conceptual class's name, or an empty name when it is
            // null.
            UWEModelFacade.setName(target, (conceptualclass != null ? UWEModelFacade.getName(conceptualclass) : ""));
            
            super.actionPerformed(ae);
        }
    }

    public boolean shouldBeEnabled() 
    {
        ProjectBrowser pb = ProjectBrowser.getInstance();
        Object target = TargetManager.getInstance().getModelTarget();
        return(UWEModelFacade.isAProcessClass(target));
    }
}
