/*
 * Menu action that makes the selected process class implement one use case. It clears the class's
 * derived-from-conceptual-class link, records the use case as implemented, and renames the class
 * after it. It is enabled only while the model target is a process class.
 */
package org.pelvilix.uml.diagram.ui;

import java.awt.event.ActionEvent;

import org.pelvilix.kernel.ProjectManager;
import org.pelvilix.model.UWEModelFacade;
import org.pelvilix.ui.ProjectBrowser;
import org.pelvilix.ui.targetmanager.TargetManager;
import org.pelvilix.uml.ui.UMLChangeAction;

public class ActionUseCaseImplementation extends UMLChangeAction {

	private Object usecase;

	public ActionUseCaseImplementation(Object theUseCase) {
		// A null use case gives the label none, and actionPerformed then stores null with an empty
		// name.
		super(theUseCase!=null?UWEModelFacade.getName(theUseCase):"none",false,false);
		usecase = theUseCase;
	}

	/* 
	 * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
	 */
	public void actionPerformed(ActionEvent e) {
        ProjectManager.getManager().getCurrentProject();
        Object target = TargetManager.getInstance().getModelTarget();
        if(! UWEModelFacade.isAProcessClass(target)) return;
        Object processclass = target;
        UWEModelFacade.setDerivedFromConceptualClass(processclass, null); 
        UWEModelFacade.setImplementedUseCase(processclass,usecase);
        UWEModelFacade.setName(processclass,usecase != null ? UWEModelFacade.getName(usecase) : "");
        super.actionPerformed(e);

	}
	
	   public boolean shouldBeEnabled()
	    {
	        ProjectBrowser.getInstance();
	        Object target = TargetManager.getInstance().getModelTarget();
	        return UWEModelFacade.isAProcessClass(target);
	    }

}
