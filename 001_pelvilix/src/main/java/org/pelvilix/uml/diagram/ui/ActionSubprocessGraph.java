/*
 * Menu action that points the selected subprocess state at a given process graph: it sets that
 * graph as the state's submachine and copies the process's name onto the state. The action's label
 * is the process's name. It is enabled only while the model target is a subprocess state, and
 * actionPerformed repeats that test before changing anything.
 */
package org.pelvilix.uml.diagram.ui;

import java.awt.event.ActionEvent;

import org.pelvilix.kernel.ProjectManager;
import org.pelvilix.model.UWEModelFacade;
import org.pelvilix.ui.ProjectBrowser;
import org.pelvilix.ui.targetmanager.TargetManager;
import org.pelvilix.uml.ui.UMLChangeAction;

public class ActionSubprocessGraph extends UMLChangeAction {

	private Object processgraph;
	private Object process;
	    /**
	     * Leaves processgraph and process null; only the two-argument constructor sets them.
	     */
	    public ActionSubprocessGraph(Object theProcess)
	    {
	        super(UWEModelFacade.getName(theProcess), false, false);
	    }
	    
	    public ActionSubprocessGraph(Object theProcessGraph,Object theProcess)
	    {
	        this(theProcess);
	        processgraph = theProcessGraph;
	        process = theProcess;
	    }
	    
	    public void actionPerformed(ActionEvent e)
	    {
	        ProjectManager.getManager().getCurrentProject();
	        Object target = TargetManager.getInstance().getModelTarget();
	        if(! UWEModelFacade.isASubprocessState(target)) return;
	        Object subprocess = target;
	      	UWEModelFacade.setSubmachine(subprocess,processgraph);
	        UWEModelFacade.setName(subprocess,UWEModelFacade.getName(process));
	        super.actionPerformed(e);

	    }

	    public boolean shouldBeEnabled()
	    {
	        ProjectBrowser.getInstance();
	        Object target = TargetManager.getInstance().getModelTarget();
	        return UWEModelFacade.isASubprocessState(target);
	    }

}
