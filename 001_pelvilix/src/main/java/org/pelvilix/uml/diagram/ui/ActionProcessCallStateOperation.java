/*
 * One action per process operation. When the target is a process call state, it creates a call
 * action bound to that operation and gives it the operation's name. The call action is installed
 * as the state's entry action, and the state is renamed to the operation's name and re-selected.
 * Only then does the inherited change action run.
 */
package org.pelvilix.uml.diagram.ui;

import java.awt.event.ActionEvent;

import org.pelvilix.kernel.Project;
import org.pelvilix.kernel.ProjectManager;
import org.pelvilix.model.UWEModelFacade;
import org.pelvilix.model.uml.behavioralelements.commonbehavior.CommonBehaviorFactory;
import org.pelvilix.ui.ProjectBrowser;
import org.pelvilix.ui.targetmanager.TargetManager;
import org.pelvilix.uml.ui.UMLChangeAction;

/**
 * Action to let the selected process call state call a process operation.
 */

public class ActionProcessCallStateOperation extends UMLChangeAction 
{

    private Object processoperation;

    public ActionProcessCallStateOperation(Object processoperation) 
    {
        // The label combines the operation's name with its owner's name, e.g. operation validate
        // owned by Order gives "validate (Order)".
        super(UWEModelFacade.getName(processoperation) + " (" + UWEModelFacade.getName(UWEModelFacade.getOwner(processoperation)) + ")", false, false);
        this.processoperation = processoperation;
    }

    /**
     * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
     */
    public void actionPerformed(ActionEvent ae) 
    {
        Project p = ProjectManager.getManager().getCurrentProject();
        Object target = TargetManager.getInstance().getModelTarget();

        if(UWEModelFacade.isAProcessCallState(target)) 
        {
            // A new call action is created on every run, and it replaces whatever entry action the
            // state had before.
            Object newAction = CommonBehaviorFactory.getFactory().createCallAction();

            UWEModelFacade.setOperation(newAction, processoperation);
            UWEModelFacade.setName(newAction, UWEModelFacade.getName(processoperation));
            // The operation and name are set on the call action before it is attached as the entry
            // action.
            UWEModelFacade.setEntry(target, newAction);

            UWEModelFacade.setName(target, UWEModelFacade.getName(processoperation));

            // The state stays the target after its changes.
            TargetManager.getInstance().setTarget(target);

            super.actionPerformed(ae);
        }
    }

    public boolean shouldBeEnabled() 
    {
        ProjectBrowser pb = ProjectBrowser.getInstance();
        Object target = TargetManager.getInstance().getModelTarget();
        return (UWEModelFacade.isAProcessCallState(target));
    }
}
