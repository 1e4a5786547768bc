package org.pelvilix.model.uml.foundation.core.processstructures;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import org.apache.log4j.Logger;
import org.pelvilix.kernel.Project;
import org.pelvilix.kernel.ProjectManager;
import org.pelvilix.model.UWEModelFacade;
import org.pelvilix.model.uml.AbstractUmlModelFactory;
import org.pelvilix.model.uml.UmlFactory;
import org.pelvilix.model.uml.UmlModelEventPump;
import org.pelvilix.model.uml.modelmanagement.ModelManagementHelper;

import ru.jallezo.uml.MElementListener;
import ru.jallezo.uml.MFactory;
import ru.jallezo.uml.foundation.core.MAttribute;
import ru.jallezo.uml.foundation.core.MClassifier;
import ru.jallezo.uml.foundation.core.MOperation;
import ru.jallezo.uml.foundation.core.MParameter;
import ru.jallezo.uml.foundation.core.MTaggedValue;
import ru.jallezo.uml.foundation.data_types.MCallConcurrencyKind;
import ru.jallezo.uml.foundation.data_types.MChangeableKind;
import ru.jallezo.uml.foundation.data_types.MParameterDirectionKind;
import ru.jallezo.uml.foundation.data_types.MScopeKind;
import ru.jallezo.uml.foundation.data_types.MVisibilityKind;
import ru.jallezo.uml.model_management.MModel;
import ru.jallezo.uml.uwe.foundation.core.process.MProcessAttribute;
import ru.jallezo.uml.uwe.foundation.core.process.MProcessClass;
import ru.jallezo.uml.uwe.foundation.core.process.MProcessOperation;
import ru.jallezo.uml.uwe.foundation.core.process.MServiceOperation;
import ru.jallezo.uml.uwe.foundation.core.process.MValidationOperation;

/**
 * Factory for UWE process-structure elements. The create methods return bare, initialized
 * elements. The build methods also apply defaults, attach an owner and register diagram listeners.
 */
public class ProcessStructuresFactory extends AbstractUmlModelFactory
{
	/**
	 * The logger.
	 */
	private static Logger logger = Logger.getLogger("org.pelvilix.model.uml");

	private static ProcessStructuresFactory SINGLETON;

	static {
		// The instance is created eagerly when the class loads, so getFactory never returns null.
		// The private constructor keeps it the only instance.
		SINGLETON = new ProcessStructuresFactory();
	}

	/**
	 * Returns the singleton instance.
	 */
	public static ProcessStructuresFactory getFactory() {
		return SINGLETON;
	}
    
	/**
	 * The constructor.
	 */
	private ProcessStructuresFactory() { }
	
	
	/**
	 * Returns an element from the NSUML default factory after the superclass initialize step. It
	 * has no owner, name or default values yet.
	 */
	public MProcessClass createProcessClass() {
		MFactory factory = null;
		MProcessClass mpc = null;
		
		factory = MFactory.getDefaultFactory();
		
		mpc = factory.createProcessClass();
		super.initialize(mpc);
		
		return mpc;
	}
	
	
	/**
	 * Same pattern as createProcessClass: an initialized element without owner or defaults.
	 */
	public MProcessAttribute createProcessAttribute() {
		MFactory factory = null;
		MProcessAttribute attribute = null;
		
		factory = MFactory.getDefaultFactory();
		
		attribute = factory.createProcessAttribute();
		super.initialize(attribute);
		
		return attribute;
	}
	
	
	public MProcessOperation createProcessOperation() {
		MFactory factory = null;
		MProcessOperation operation = null;
		
		factory = MFactory.getDefaultFactory();
		
		operation = factory.createProcessOperation();
		super.initialize(operation);
		
		return operation;
	}
	
	
	public MServiceOperation createServiceOperation() {
		MFactory factory = null;
		MServiceOperation operation = null;
		
		factory = MFactory.getDefaultFactory();
		
		operation = factory.createServiceOperation();
		super.initialize(operation);
		
		return operation;
	}
	
	
	public MValidationOperation createValidationOperation() {
		MFactory factory = null;
		MValidationOperation operation = null;
		
		factory = MFactory.getDefaultFactory();
		
		operation = factory.createValidationOperation();
		super.initialize(operation);
		
		return operation;
	}
	
	
	//####################################################################
	// MProcessAttribute
	
	
	/**
	 * Create a process attribute with default settings.
	 * Utility method to allow creation of a correctly initialized MProcessAttribute with minimum of fuss.
	 * 
	 * @return A process attribute, correctly initialized.
	 */
	public MProcessAttribute buildProcessAttribute() {
		Project currentProject = null;
		ProjectManager manager = null;
		
		
		MClassifier classifier = null;
		MProcessAttribute attribute = null;

		
		manager = ProjectManager.getManager();
		currentProject = manager.getCurrentProject();
		
		// HACK should get default type from user preferences somewhere..
		classifier = (MClassifier)currentProject.findType("int");
		
		// The type found under the name "int" stays where it is if it lives in the project model
		// or in any namespace found under it. Otherwise it is moved into the project model, so the
		// attribute's type always belongs to the current model.
		if (currentProject.getModel() == classifier.getNamespace() || ModelManagementHelper.getHelper().getAllNamespaces(currentProject.getModel()).contains(classifier.getNamespace())) {
			/* all is well.  type belongs to current project model or an imported module */
		} else {
			// move the type into the current project model
			classifier.setNamespace((MModel)currentProject.getModel());
		}

		attribute = this.createProcessAttribute();
		
		attribute.setName("newProcAttr"); // HACK should get default name from user prefs
		attribute.setMultiplicity(UmlFactory.getFactory().getDataTypes().createMultiplicity(1, 1));
		// The owner stays null here. Only the overload taking an owner attaches the attribute to a
		// class.
		attribute.setStereotype(null);
		attribute.setOwner(null);
		attribute.setType(classifier);
		attribute.setInitialValue(null);
		attribute.setVisibility(MVisibilityKind.PUBLIC);
		attribute.setOwnerScope(MScopeKind.INSTANCE);
		attribute.setChangeability(MChangeableKind.CHANGEABLE);
		
		/* Java process attribute defaults */
		attribute.setTaggedValue("transient", "false");
		attribute.setTaggedValue("volatile", "false");
		
		attribute.setTargetScope(MScopeKind.INSTANCE);
		

		return attribute;
	}
	
	
	/**
	 * Create a process attribute with default settings and the given name.
	 * 
	 * @return A process attribute, correctly initialized.
	 */
	public Object buildProcessAttribute(final String name) {
		// The default settings are applied first; only the default name "newProcAttr" is then
		// replaced.
		MProcessAttribute attr = buildProcessAttribute();
		
		if (attr != null) {
			attr.setName(name);
		}
		
		return attr;
	}
	
	
	/**
	 * Create an process attribute, append it to a process class as a local feature and notify MVC views.
	 * Utility method to allow creation of a correctly initialized and enclosed MAttribute in a single method call.
	 * 
	 * @param owner The MClassifier to use as the owner of the new MAttribute.
	 * @return The newly created and enclosed MAttribute.
	 */
	public MProcessAttribute buildProcessAttribute(final Object owner) {
		// An owner that is not a process class yields null rather than an exception, unlike
		// buildValidationOperation.
		if (!UWEModelFacade.isAProcessClass(owner)) {
			return null;
		}
		
		MProcessClass mpc = (MProcessClass)owner;
		MProcessAttribute attr = buildProcessAttribute();
		
		// The feature is added before listeners are registered. Every figure showing the owner
		// class then receives events from the new attribute, so diagrams refresh when it changes.
		mpc.addFeature(attr);
		
		Collection<MElementListener> figs = ProjectManager.getManager().getCurrentProject().findFigsForMember(mpc);
		
		for (MElementListener memel : figs) {
			UmlModelEventPump.getPump().addModelEventListener(memel, attr);
		}
		
		return attr;
	}
	
	
	/**
	 * Builds an attribute on owner, copies each property of the conceptual attribute over the
	 * defaults and links back to it. Returns null when owner is not a process class or conceptual
	 * is not an attribute.
	 */
	public MProcessAttribute buildDerivedProcessAttribute(final Object owner, final Object conceptual) {
		if (!UWEModelFacade.isAProcessClass(owner) || !UWEModelFacade.isAAttribute(conceptual)) {
			return null;
		}
		
		MProcessClass mpc = (MProcessClass)owner;
		MAttribute conceptualAttribute = (MAttribute)conceptual; 
		MProcessAttribute processAttribute = null;
		
		processAttribute = buildProcessAttribute(mpc);
		processAttribute.setName(conceptualAttribute.getName());
		processAttribute.setMultiplicity(conceptualAttribute.getMultiplicity());
		processAttribute.setStereotype(conceptualAttribute.getStereotype());
		// The default "int" type was still looked up, and possibly moved into the model, by
		// buildProcessAttribute before being replaced here.
		processAttribute.setType(conceptualAttribute.getType());
		processAttribute.setInitialValue(conceptualAttribute.getInitialValue());
		processAttribute.setVisibility(conceptualAttribute.getVisibility());
		processAttribute.setOwnerScope(conceptualAttribute.getOwnerScope());
		processAttribute.setChangeability(conceptualAttribute.getChangeability());
		// These tagged values are set after the "transient" and "volatile" defaults were written,
		// as copies: a tagged value belongs to one element, so the conceptual attribute's own would
		// be taken away from it.
		processAttribute.setTaggedValues(new ArrayList());
		for (Iterator it = conceptualAttribute.getTaggedValues().iterator(); it.hasNext();) {
			MTaggedValue tv = (MTaggedValue) it.next();
			processAttribute.setTaggedValue(tv.getTag(), tv.getValue());
		}
		processAttribute.setTargetScope(conceptualAttribute.getTargetScope());
		
		processAttribute.setConceptualAttribute(conceptualAttribute);
		
		return processAttribute;
	}
	
	
	//####################################################################
	// MProcessOperation
	
	
	/**
	 * Create an MOperation, append it to a MClassifier as a local feature and notify MVC views.
	 * Utility method to allow creation of a correctly initialized and enclosed MOperation in a single method call.
	 * 
	 * @param handle The MClassifier to use as the owner of the new MOperation.
	 * @return The newly created and enclosed MOperation.
	 */
	public MProcessOperation buildValidationOperation(final Object handle) {
		// A wrong handle throws IllegalArgumentException instead of returning null. The declared
		// return type is MProcessOperation, but the element built is an MValidationOperation.
		if (!(handle instanceof MProcessClass)) {
			throw new IllegalArgumentException ("Handle is not a classifier");
		}
		
		MProcessClass mpc = (MProcessClass)handle;
		MValidationOperation operation = null;
		MParameter parameter = null;
		
		operation = createValidationOperation();
		operation.setStereotype(null);
		// Ownership is set through setOwner on the operation, not through addFeature on the class.
		operation.setOwner(mpc);
		operation.setVisibility(MVisibilityKind.PUBLIC);
		operation.setAbstract(false);
		operation.setLeaf(false);
		operation.setRoot(false);
		operation.setQuery(false);
		operation.setOwnerScope(MScopeKind.INSTANCE);
		operation.setConcurrency(MCallConcurrencyKind.SEQUENTIAL);
		
		// Every operation built here gets a parameter of kind RETURN named "return".
		parameter = UmlFactory.getFactory().getCore().buildParameter(operation);
		parameter.setKind(MParameterDirectionKind.RETURN);
		parameter.setName("return");
		
		
		/* register the figures of the owning class as listeners on the new operation */
	    Collection<MElementListener> figs = ProjectManager.getManager().getCurrentProject().findFigsForMember(mpc);

		for (MElementListener memel : figs) {
			UmlModelEventPump.getPump().addModelEventListener(memel, operation);
		}
		
		return operation;
	}
	
	
	/**
	 * Create an MOperation, append it to a MClassifier as a local feature and notify MVC views.
	 * Utility method to allow creation of a correctly initialized and enclosed MOperation in a single method call.
	 * 
	 * @param handle The MClassifier to use as the owner of the new MOperation.
	 * @return The newly created and enclosed MOperation.
	 */
	public Object buildValidationOperation(final Object handle, final String name) {
		// buildValidationOperation either throws or returns an operation, so this null check never
		// skips the rename.
		MProcessOperation operation = buildValidationOperation(handle);
		
		if (operation != null) {
			operation.setName(name);
		}
		
		return operation;
	}
	
	
	/**
	 * Returns null for unsuitable arguments. These checks run first, so the exceptions in
	 * buildServiceOperation are never reached from here. The result is a service operation.
	 */
	public MProcessOperation buildDerivedProcessOperation(final Object owner, final Object conceptual) {
		if (!UWEModelFacade.isAProcessClass(owner) || !UWEModelFacade.isAOperation(conceptual)) {
			return null;
		}
		
		MOperation conceptualOperation = (MOperation)conceptual;
		
		return buildServiceOperation(owner, conceptual);
	}
	
	
	/**
	 * Create an MOperation, append it to a MClassifier as a local feature and notify MVC views.
	 * Utility method to allow creation of a correctly initialized and enclosed MOperation in a single method call.
	 * 
	 * @param handle The MClassifier to use as the owner of the new MOperation.
	 * @return The newly created and enclosed MOperation.
	 */
	public MServiceOperation buildServiceOperation(final Object handle, final Object conceptual) {
		if (!(handle instanceof MProcessClass)) {
			throw new IllegalArgumentException ("Handle is not a classifier");
		}

		if (!(conceptual instanceof MOperation)) {
			throw new IllegalArgumentException ("Operation is not a conceptual operation");
		}
		
		MProcessClass mpc = (MProcessClass)handle;
		MOperation conceptualOperation = (MOperation)conceptual;
		
		MServiceOperation serviceOperation = null;
		MParameter parameter = null;
		
		serviceOperation = createServiceOperation();
		
		// The link to the conceptual operation is set before any properties are copied.
		serviceOperation.setConceptualOperation(conceptualOperation);
		
		serviceOperation.setName(conceptualOperation.getName());
		serviceOperation.setStereotype(conceptualOperation.getStereotype());
		serviceOperation.setOwner(mpc);
		serviceOperation.setVisibility(conceptualOperation.getVisibility());
		serviceOperation.setAbstract(conceptualOperation.isAbstract());
		serviceOperation.setLeaf(conceptualOperation.isLeaf());
		serviceOperation.setRoot(conceptualOperation.isRoot());
		serviceOperation.setQuery(conceptualOperation.isQuery());
		serviceOperation.setOwnerScope(conceptualOperation.getOwnerScope());
		// Concurrency is always SEQUENTIAL; it is not copied from the conceptual operation.
		serviceOperation.setConcurrency(MCallConcurrencyKind.SEQUENTIAL);
		
		parameter = UmlFactory.getFactory().getCore().buildParameter(serviceOperation);
		parameter.setKind(MParameterDirectionKind.RETURN);
		parameter.setName("return");
		
		
		/* register the figures of the owning class as listeners on the new operation */
	    Collection<MElementListener> figs = ProjectManager.getManager().getCurrentProject().findFigsForMember(mpc);

		for (MElementListener memel : figs) {
			UmlModelEventPump.getPump().addModelEventListener(memel, serviceOperation);
		}
		
		// Copies of the conceptual operation's parameters follow the "return" parameter last: a
		// parameter belongs to one operation, so the conceptual operation's own would be taken away.
		for (Iterator it = conceptualOperation.getParameters().iterator(); it.hasNext();) {
			MParameter p = (MParameter) it.next();
			parameter = UmlFactory.getFactory().getCore().buildParameter(serviceOperation);
			parameter.setName(p.getName());
			parameter.setKind(p.getKind());
			parameter.setType(p.getType());
			parameter.setDefaultValue(p.getDefaultValue());
		}
		
		return serviceOperation;
	}
}
