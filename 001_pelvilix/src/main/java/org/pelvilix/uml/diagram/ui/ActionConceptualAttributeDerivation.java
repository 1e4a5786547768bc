/*
 * One action per conceptual attribute, labelled with that attribute's name. When the target is a
 * process class, it builds a process attribute derived from the stored conceptual attribute and
 * selects it. The inherited change action runs after that. Other targets are ignored and leave the
 * action disabled.
 */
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
 * Action to add a process attribute derived from a conceptual attribute.
 * This class only boils down to setting its target
 * to something useful and then leave the rest to super class.
 */
public class ActionConceptualAttributeDerivation extends UMLChangeAction 
{

    /**
     * The conceptual attribute to derive from, fixed at construction and reused on every run.
     */
    private Object conceptualattribute;

    public ActionConceptualAttributeDerivation(Object conceptualattribute) 
    {
    	// The menu label is taken from the conceptual attribute's name.
    	super(UWEModelFacade.getName(conceptualattribute), false, false);
        this.conceptualattribute = conceptualattribute;
    }

    /**
     * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
     */
    public void actionPerformed(ActionEvent ae) 
    {
        Project p = ProjectManager.getManager().getCurrentProject();
        Object target = TargetManager.getInstance().getModelTarget();
        
        // Only a process class receives the derived attribute; for anything else neither the model
        // nor the selection changes.
        if(UWEModelFacade.isAProcessClass(target)) 
        {
            Object cls = target;
            MProcessAttribute newAttr = ProcessStructuresFactory.getFactory().buildDerivedProcessAttribute(cls, conceptualattribute); 
            // The new attribute becomes the target before the inherited action runs.
            TargetManager.getInstance().setTarget(newAttr); 
            super.actionPerformed(ae);
        }
    }

    public boolean shouldBeEnabled() 
    {
        ProjectBrowser pb = ProjectBrowser.getInstance();
        Object target = TargetManager.getInstance().getModelTarget();
        return (UWEModelFacade.isAProcessClass(target));
    }
}
