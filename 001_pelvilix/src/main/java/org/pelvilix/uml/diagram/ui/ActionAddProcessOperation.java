/*
 * Adds a validation operation named "newProcOper" to the selected process class or process node,
 * then makes that operation the selection. Every presentation of the class, across all diagrams of
 * the current project, is then registered as a model-event listener on the new operation. The
 * inherited change action runs last. The menu is enabled only for process-class targets, although
 * performing the action also accepts process nodes.
 */
package org.pelvilix.uml.diagram.ui;

import java.awt.event.ActionEvent;
import java.util.Iterator;

import org.pelvilix.kernel.Project;
import org.pelvilix.kernel.ProjectManager;
import org.pelvilix.model.UWEModelFacade;
import org.pelvilix.model.uml.UmlModelEventPump;
import org.pelvilix.model.uml.foundation.core.processstructures.ProcessStructuresFactory;
import org.pelvilix.ui.ProjectBrowser;
import org.pelvilix.ui.targetmanager.TargetManager;
import org.pelvilix.uml.ui.UMLChangeAction;

/**
 * Action to add a new operation to the currently selected classifier.
 * This class only boils down to setting its target
 * to something useful and then leave the rest to super class.
 */
public class ActionAddProcessOperation extends UMLChangeAction {

    /**
     * One shared instance, created when the class is loaded.
     */
    public static ActionAddProcessOperation SINGLETON = new ActionAddProcessOperation();

    public ActionAddProcessOperation() {
        super("button.new-operation");
    }

    /**
     * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
     */
    public void actionPerformed(ActionEvent ae) {
        ProjectBrowser pb = ProjectBrowser.getInstance();
        Project p = ProjectManager.getManager().getCurrentProject();
        Object target = TargetManager.getInstance().getModelTarget();

        // Any other target leaves the model untouched, and the inherited action is not run.
        if(UWEModelFacade.isAProcessClass(target) || UWEModelFacade.isAProcessNode(target)) 
        {
            Object cls = target;
            Object newOper = 
                ProcessStructuresFactory.getFactory().buildValidationOperation(cls, "newProcOper");
            
            // The new operation becomes the target before the listeners are set up.
            TargetManager.getInstance().setTarget(newOper);                             

            // let every presentation of the class listen to the new operation
            java.util.List<Object> pres = pb.getEditorPane().findPresentationsFor(cls, p.getDiagrams());
            Iterator it = pres.iterator();
            while(it.hasNext())
            {
                Object presentation = it.next();
                    // Any existing registration for this presentation and operation is dropped
                    // before it is added again.
                    UmlModelEventPump.getPump().removeModelEventListener(presentation, newOper);
                    UmlModelEventPump.getPump().addModelEventListener(presentation, newOper);
                
            }

            // Runs only after the model and listener changes are complete.
            super.actionPerformed(ae);
        }
    }

    public boolean shouldBeEnabled() {
        ProjectBrowser pb = ProjectBrowser.getInstance();
        Object target = TargetManager.getInstance().getModelTarget();
        return(UWEModelFacade.isAProcessClass(target));
    }

}
