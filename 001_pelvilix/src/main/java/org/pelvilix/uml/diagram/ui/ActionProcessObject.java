/*
 * One action per process class, labelled with that class's name. When the target is a process
 * object flow state, it sets the stored process class as the state's type and renames the state to
 * match. The inherited change action runs afterwards. Every other target is ignored and keeps the
 * action disabled.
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
 * Action to set the process class as type of the selected process object flow state.
 */
public class ActionProcessObject extends UMLChangeAction 
{

    /**
     * The process class to use as the type, fixed at construction.
     */
    private Object processclass;

    public ActionProcessObject(Object processclass) 
    {
        super(UWEModelFacade.getName(processclass), false, false);
        this.processclass = processclass;
    }

    /**
     * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
     */
    public void actionPerformed(ActionEvent ae) 
    {
        Project p = ProjectManager.getManager().getCurrentProject();
        Object target = TargetManager.getInstance().getModelTarget();

        // Only object flow states are changed; for other targets neither the type nor the name is
        // touched.
        if(UWEModelFacade.isAProcessObjectFlowState(target)) 
        {
            Object objectFlowState = target;
            // The type is set first, then the name, so both end up taken from the same process
            // class.
            UWEModelFacade.setType(objectFlowState, processclass);
            UWEModelFacade.setName(objectFlowState, UWEModelFacade.getName(processclass));

            super.actionPerformed(ae);
        }
    }

    public boolean shouldBeEnabled() 
    {
        ProjectBrowser pb = ProjectBrowser.getInstance();
        Object target = TargetManager.getInstance().getModelTarget();
        return (UWEModelFacade.isAProcessObjectFlowState(target));
    }
}
