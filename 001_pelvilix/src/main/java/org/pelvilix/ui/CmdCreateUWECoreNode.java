/*
 * Turns a create-node command into a new model element: the short name of the class stored under
 * the command's "className" argument picks a UWE conceptual, navigation or presentation class from
 * UWECoreFactory, and any other name falls back to the inherited makeNode.
 */
package org.pelvilix.ui;

import java.util.Hashtable;

import org.pelvilix.model.uml.foundation.core.UWECoreFactory;

public class CmdCreateUWECoreNode extends CmdCreateNode {

	public CmdCreateUWECoreNode(Hashtable args, String dfltTip, String dfltIconName) {
		super(args, dfltTip, dfltIconName);
	}

	public CmdCreateUWECoreNode(Hashtable args, String dfltTip) {
		super(args, dfltTip);
	}

	public CmdCreateUWECoreNode(Class nc, String dfltTip, String dfltIconName) {
		super(nc, dfltTip, dfltIconName);
	}

	public CmdCreateUWECoreNode(Object role, String dfltTip) {
		super(role, dfltTip);
	}

	public CmdCreateUWECoreNode(Class nc, boolean canEdit, String dfltTip, String dfltIconName) {
		super(nc, canEdit, dfltTip, dfltIconName);
	}

	public CmdCreateUWECoreNode(Object role, boolean canEdit, String dfltTip) {
		super(role, canEdit, dfltTip);
	}

	public Object makeNode() {
		final String createClassName = getCreateClassName();
	  
		// Exact, case-sensitive matches on the reduced name; a name matching none of the three
		// strings goes to the parent's construction.
		if (createClassName.equals("ConceptualClass")) {
			return makeConceptualClass();
		} 
		if (createClassName.equals("NavigationClass")) {
			return makeNavigationClass();
		}
		if (createClassName.equals("PresentationClass")) {
			return makePresentationClass();
		}
		
		return super.makeNode();
	}
	

	private Object makeConceptualClass() {
		return UWECoreFactory.getFactory().createUWEConceptualClass();		
	}	
	
	private Object makeNavigationClass() {
		return UWECoreFactory.getFactory().createUWENavigationClass();		
	}
	
	private Object makePresentationClass() {
		return UWECoreFactory.getFactory().createUWEPresentationClass();		
	}
	
	
	/**
	 * Reduces the "className" entry to a short name: for "a.b.MConceptualClassImpl" the cut at the
	 * last dot plus 2 skips the dot and the "M", giving "ConceptualClassImpl", and dropping the
	 * trailing "Impl" leaves "ConceptualClass"; a missing or non-Class entry throws here.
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
