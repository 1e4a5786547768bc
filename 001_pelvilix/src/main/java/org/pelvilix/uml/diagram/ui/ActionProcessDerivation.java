/*
 * One action per use case, labelled with its name. It links the selected process node to the use
 * case it derives from and renames the node after it, then runs the inherited change action. The
 * action is enabled for any class target, but only a process node is changed.
 */
package org.pelvilix.uml.diagram.ui;

import java.awt.event.ActionEvent;

import org.pelvilix.kernel.Project;
import org.pelvilix.kernel.ProjectManager;
import org.pelvilix.model.UWECoreModelFacade;
import org.pelvilix.ui.ProjectBrowser;
import org.pelvilix.ui.targetmanager.TargetManager;
import org.pelvilix.uml.ui.UMLChangeAction;

/**
 *  Action to derive the selected process node from a use case.
 */
public class ActionProcessDerivation extends UMLChangeAction 
{

    /**
     * The use case to derive from, fixed at construction.
     */
    private Object usecase;

    public ActionProcessDerivation(Object usecase) 
    {
        super(UWECoreModelFacade.getName(usecase), false, false);
        this.usecase = usecase;
    }

    /**
     * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
     */
    public void actionPerformed(ActionEvent ae) 
    {
        Project p = ProjectManager.getManager().getCurrentProject();
        Object target = TargetManager.getInstance().getModelTarget();

        // A target that is a class but not a process node is left unchanged, and the inherited
        // action does not run.
        if (UWECoreModelFacade.isAProcessNode(target)) 
        {
            Object processNode = target;
            UWECoreModelFacade.setDerivedFromUseCase(processNode, usecase);
            // The process node's name is replaced by the use case's name.
            UWECoreModelFacade.setName(processNode, UWECoreModelFacade.getName(usecase));

            super.actionPerformed(ae);
        }
    }

    public boolean shouldBeEnabled() 
    {
        ProjectBrowser pb = ProjectBrowser.getInstance();
        Object target = TargetManager.getInstance().getModelTarget();
        return (UWECoreModelFacade.isAClass(target));
    }
}
