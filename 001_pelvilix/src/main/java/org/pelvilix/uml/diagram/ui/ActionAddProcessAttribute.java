package org.pelvilix.uml.diagram.ui;

import java.awt.event.ActionEvent;

import org.pelvilix.kernel.Project;
import org.pelvilix.kernel.ProjectManager;
import org.pelvilix.model.UWEModelFacade;
import org.pelvilix.model.uml.foundation.core.processstructures.ProcessStructuresFactory;
import org.pelvilix.ui.ProjectBrowser;
import org.pelvilix.ui.targetmanager.TargetManager;
import org.pelvilix.uml.ui.UMLChangeAction;

import ru.jallezo.uml.uwe.foundation.core.process.MProcessAttribute;

/**
 * Action to add a new attribute to the currently selected classifier.
 * This class only boils down to setting its target
 * to something useful and then leave the rest to super class.
 */
public class ActionAddProcessAttribute extends UMLChangeAction {

    /**
     * Shared instance used by menus and toolbars.
     */
    public static ActionAddProcessAttribute SINGLETON = new ActionAddProcessAttribute();

    public ActionAddProcessAttribute() {
        super("button.new-attribute");
    }

    /**
     * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
     */
    public void actionPerformed(ActionEvent ae) {
        Project p = ProjectManager.getManager().getCurrentProject();
        Object target = TargetManager.getInstance().getModelTarget();

        // Only process classes and process nodes receive an attribute. For any other target the
        // action does nothing.
        if(UWEModelFacade.isAProcessClass(target) || UWEModelFacade.isAProcessNode(target)) 
        {
            MProcessAttribute newAttr = 
            ProcessStructuresFactory.getFactory().buildProcessAttribute(target);
            // The new attribute becomes the selection before the superclass runs its change
            // handling.
            TargetManager.getInstance().setTarget(newAttr);
            super.actionPerformed(ae);
        }
    }

    public boolean shouldBeEnabled() {
        ProjectBrowser pb = ProjectBrowser.getInstance();
        Object target = TargetManager.getInstance().getModelTarget();
        return(UWEModelFacade.isAProcessClass(target) || UWEModelFacade.isAProcessNode(target));
    }

}
