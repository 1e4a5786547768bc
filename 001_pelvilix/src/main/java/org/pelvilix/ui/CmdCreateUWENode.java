/*
 * Turns a create-node command into a new model element for the process views: the short name of
 * the class stored under the command's "className" argument picks a navigation use case, a process
 * class, a plain core class or one of three process graph states from the matching factory, and
 * any other name falls back to the inherited makeNode.
 */
package org.pelvilix.ui;

import java.util.Hashtable;

import org.pelvilix.model.uml.behavioralelements.processgraphs.ProcessGraphsFactory;
import org.pelvilix.model.uml.behavioralelements.processusecases.ProcessUseCasesFactory;
import org.pelvilix.model.uml.foundation.core.CoreFactory;
import org.pelvilix.model.uml.foundation.core.processstructures.ProcessStructuresFactory;
import org.pelvilix.ui.targetmanager.TargetManager;

public class CmdCreateUWENode extends CmdCreateNode {
	
	private Object target = null;

	public CmdCreateUWENode(Hashtable args, String dfltTip, String dfltIconName) {
		super(args, dfltTip, dfltIconName);
	}

	public CmdCreateUWENode(Hashtable args, String dfltTip) {
		super(args, dfltTip);
	}

	public CmdCreateUWENode(Class nc, String dfltTip, String dfltIconName) {
		super(nc, dfltTip, dfltIconName);
	}

	public CmdCreateUWENode(Object role, String dfltTip) {
		super(role, dfltTip);
	}

	public CmdCreateUWENode(Class nc, boolean canEdit, String dfltTip, String dfltIconName) {
		super(nc, canEdit, dfltTip, dfltIconName);
	}

	public CmdCreateUWENode(Object role, boolean canEdit, String dfltTip) {
		super(role, canEdit, dfltTip);
	}

	public Object makeNode() {
		// The checks are exact string matches tried in order, so each name reaches at most one
		// factory and an unknown one reaches the parent.
		final String createClassName = getCreateClassName();
	  
		if (createClassName.equals("NavigationUseCase")) {
			return makeNavigationUseCase();
		} 
		if (createClassName.equals("ProcessClass")) {
			return makeProcessClass();
		}
		// Only the exact name "Class" takes this branch, giving a plain core class rather than a
		// process class.
		if (createClassName.equals("Class") && !createClassName.equals("ProcessClass")) {
			return CoreFactory.getFactory().createClass();
		}
		if (createClassName.equals("ProcessCallState")) {
			return makeProcessCallStateNode();
		}
		if (createClassName.equals("ProcessObjectFlowState")) {
			return makeProcessObjectFlowStateNode();
		}
		if (createClassName.equals("SubprocessState")) {
			return makeSubprocessStateNode();
		}
		
		return super.makeNode();
	}
	

	private Object makeNavigationUseCase() {
		return ProcessUseCasesFactory.getFactory().createUWENavigationUseCase();		
	}	
	
	/**
	 * Returns a process class made by the shared ProcessStructuresFactory, which creates it
	 * through the library's default factory and runs the base factory's initialization on it.
	 */
	private Object makeProcessClass() {
		ProcessStructuresFactory factory = ProcessStructuresFactory.getFactory();
		TargetManager tm = TargetManager.getInstance();
		Object model = tm.getModelTarget();
		
		return factory.createProcessClass();
	}
	
	
	private Object makeProcessObjectFlowStateNode() {
		return ProcessGraphsFactory.getFactory().createProcessObjectFlowState();
	}
	
	
	
	private Object makeProcessCallStateNode() {
		return ProcessGraphsFactory.getFactory().createProcessCallState();
	}
	
	
	
	private Object makeSubprocessStateNode() {
		ProcessGraphsFactory factory = ProcessGraphsFactory.getFactory();
		TargetManager tm = TargetManager.getInstance();
		Object model = tm.getModelTarget();
		
		return factory.createSubprocessState();
	}
	
	
	
	/**
	 * Same reduction as in the core-node command: for "x.y.MProcessCallStateImpl" the cut at the
	 * last dot plus 2 skips the dot and the "M", giving "ProcessCallStateImpl", and stripping the
	 * trailing "Impl" leaves "ProcessCallState"; a name without "Impl" is returned as cut.
	 */
	private String getCreateClassName() {
		final String className = ((Class) _args.get("className")).getName(); 
		final String createClassName = className.substring(className.lastIndexOf('.') + 2, className.length());
		
		if(createClassName.endsWith("Impl")) {
			return createClassName.substring(0, createClassName.lastIndexOf("Impl"));
		} else {
			return createClassName; 
		}
	}
}
