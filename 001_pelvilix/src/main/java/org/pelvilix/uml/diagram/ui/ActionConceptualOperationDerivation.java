/*
 * One action per conceptual operation, labelled with that operation's name. When the target is a
 * process class, it builds a process operation derived from the stored conceptual operation and
 * selects it. Every presentation of the class, across the project's diagrams, is then registered
 * as a model-event listener on the new operation, and the inherited change action runs last.
 * Unlike the plain add-operation action, process nodes are neither accepted nor enabled.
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

import ru.jallezo.uml.uwe.foundation.core.process.MProcessOperation;

/**
 * Action to add a process operation derived from a conceptual operation.
 * This class only boils down to setting its target
 * to something useful and then leave the rest to super class.
 */
public class ActionConceptualOperationDerivation extends UMLChangeAction 
{

    /**
     * The conceptual operation to derive from, fixed at construction.
     */
    private Object conceptualoperation;

    public ActionConceptualOperationDerivation(Object conceptualoperation) 
    {
    	// The label is the conceptual operation's name.
    	super(UWEModelFacade.getName(conceptualoperation), false, false);
        this.conceptualoperation = conceptualoperation;
    }

    /**
     * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
     */
    public void actionPerformed(ActionEvent ae) 
    {
        ProjectBrowser pb = ProjectBrowser.getInstance();
        Project p = ProjectManager.getManager().getCurrentProject();
        Object target = TargetManager.getInstance().getModelTarget();

        // Only a process class gets the derived operation; any other target skips every step,
        // including the inherited action.
        if(UWEModelFacade.isAProcessClass(target)) 
        {
            Object cls = target;
            MProcessOperation newOper = ProcessStructuresFactory.getFactory().buildDerivedProcessOperation(cls, conceptualoperation); 
            // The new operation becomes the target before listeners are attached.
            TargetManager.getInstance().setTarget(newOper); 
            
            // let every presentation of the class listen to the new operation
            java.util.List<Object> pres = pb.getEditorPane().findPresentationsFor(cls, p.getDiagrams());
            Iterator it = pres.iterator();
            while(it.hasNext())
            {
                Object presentation = it.next();
                    // Any existing registration for this presentation and operation is removed
                    // before adding it, and each presentation found is handled the same way.
                    UmlModelEventPump.getPump().removeModelEventListener(presentation, newOper);
                    UmlModelEventPump.getPump().addModelEventListener(presentation, newOper);
                
            }
            
            // Runs only after the operation exists and its listeners are in place.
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
