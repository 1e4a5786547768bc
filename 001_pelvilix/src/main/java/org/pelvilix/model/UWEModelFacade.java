package org.pelvilix.model;

import ru.jallezo.uml.behavior.activity_graphs.MCallState;
import ru.jallezo.uml.behavior.activity_graphs.MObjectFlowState;
import ru.jallezo.uml.behavior.activity_graphs.MSubactivityState;
import ru.jallezo.uml.behavior.state_machines.MStateMachine;
import ru.jallezo.uml.behavior.state_machines.MSubmachineState;
import ru.jallezo.uml.behavior.use_cases.MUseCase;
import ru.jallezo.uml.uwe.behavior.process.process_graphs.MProcessCallState;
import ru.jallezo.uml.uwe.behavior.process.process_graphs.MProcessGraph;
import ru.jallezo.uml.uwe.behavior.process.process_graphs.MProcessObjectFlowState;
import ru.jallezo.uml.uwe.behavior.process.process_graphs.MSubprocessState;
import ru.jallezo.uml.uwe.behavior.process.process_use_cases.MNavigationUseCase;
import ru.jallezo.uml.uwe.foundation.core.conceptual.MConceptualClass;
import ru.jallezo.uml.uwe.foundation.core.navigation.MAccessPrimitive;
import ru.jallezo.uml.uwe.foundation.core.navigation.MGuidedTour;
import ru.jallezo.uml.uwe.foundation.core.navigation.MIndex;
import ru.jallezo.uml.uwe.foundation.core.navigation.MMenu;
import ru.jallezo.uml.uwe.foundation.core.navigation.MMenuItem;
import ru.jallezo.uml.uwe.foundation.core.navigation.MNavigationClass;
import ru.jallezo.uml.uwe.foundation.core.navigation.MNavigationElement;
import ru.jallezo.uml.uwe.foundation.core.navigation.MQuery;
import ru.jallezo.uml.uwe.foundation.core.presentation.MPresentationClass;
import ru.jallezo.uml.uwe.foundation.core.process.MProcessAttribute;
import ru.jallezo.uml.uwe.foundation.core.process.MProcessClass;
import ru.jallezo.uml.uwe.foundation.core.process.MProcessFeature;
import ru.jallezo.uml.uwe.foundation.core.process.MProcessLink;
import ru.jallezo.uml.uwe.foundation.core.process.MProcessNode;
import ru.jallezo.uml.uwe.foundation.core.process.MProcessOperation;
import ru.jallezo.uml.uwe.foundation.core.process.MServiceOperation;
import ru.jallezo.uml.uwe.foundation.core.process.MValidationOperation;

/** Facade to connect PelviLix to the UML/Web/UWE-Extension. */
public class UWEModelFacade extends ModelFacade {

    // Cached class objects, loaded lazily for the type constants below.
    static Class processLinkClass;
    /**
     * Package-private and not final, so that the constant initializers below can assign them
     * inside their own expressions.
     */
    static Class callStateClass;
    static Class objectFlowStateClass;
    static Class subactivityStateClass;
    static Class processCallStateClass;
    static Class processObjectFlowStateClass;
    static Class subprocessStateClass;
    static Class navigationUseCaseClass;
    static Class useCaseClass;
    static Class accessPrimitiveClass;
    static Class conceptualClassClass;
    static Class guidedTourClass;
    static Class indexClass;
    static Class menuClass;
    static Class menuItemClass;
    static Class navigationClassClass;
    static Class navigationElementClass;
    static Class presentationClassClass;
    static Class queryClass;
    static Class processClassClass;
    static Class processNodeClass;
    static Class processAttributeClass;
    static Class processOperationClass;
    static Class serviceOperationClass;
    static Class validationOperationClass;

    /**
     * Static initializers run in text order, and no cache field has an initializer of its own, so
     * processLinkClass is still null here. The class is therefore loaded by name and stored in the
     * cache on this first evaluation. The cache fields must stay declared above these constants,
     * because reading a static field before its declaration is an illegal forward reference. The
     * constant holds the Class object itself, typed as Object.
     */
    public static final Object PROCESS_LINK = processLinkClass == null
        ? (processLinkClass = loadClass(
                "ru.jallezo.uml.uwe.foundation.core.process.MProcessLink"))
        : processLinkClass;
    /**
     * Same pattern as PROCESS_LINK: the cache field is still null at this point, so loadClass runs
     * once and its result is both cached and kept in the constant. A wrong name here fails class
     * initialization, not a later lookup.
     */
    public static final Object CALL_STATE = callStateClass == null
        ? (callStateClass = loadClass(
                "ru.jallezo.uml.behavior.activity_graphs.MCallState"))
        : callStateClass;
    public static final Object OBJECT_FLOW_STATE = objectFlowStateClass == null
        ? (objectFlowStateClass = loadClass(
                "ru.jallezo.uml.behavior.activity_graphs.MObjectFlowState"))
        : objectFlowStateClass;
    public static final Object SUB_ACTIVITY_STATE = subactivityStateClass == null
        ? (subactivityStateClass = loadClass(
                    "ru.jallezo.uml.behavior.activity_graphs.MSubactivityState"))
        : subactivityStateClass;

    // New classes for Process Models

    public static final Object PROCESS_CALL_STATE =
        processCallStateClass == null
            ? (processCallStateClass = loadClass(
                    "ru.jallezo.uml.uwe.behavior."
                    + "process.process_graphs.MProcessCallState"))
            : processCallStateClass;

    public static final Object PROCESS_OBJECT_FLOW_STATE =
        processObjectFlowStateClass == null
            ? (processObjectFlowStateClass = loadClass(
                    "ru.jallezo.uml.uwe.behavior."
                    + "process.process_graphs.MProcessObjectFlowState"))
            : processObjectFlowStateClass;

    public static final Object SUB_PROCESS_STATE =
        subprocessStateClass == null
            ? (subprocessStateClass = loadClass(
                    "ru.jallezo.uml.uwe.behavior."
                    + "process.process_graphs.MSubprocessState"))
            : subprocessStateClass;

    public static final Object NAVIGATION_USE_CASE =
        navigationUseCaseClass == null
            ? (navigationUseCaseClass = loadClass(
                    "ru.jallezo.uml.uwe.behavior."
                    + "process.process_use_cases.MNavigationUseCase"))
            : navigationUseCaseClass;
    
    /**
     * This loads a core UML class, not a UWE one, but it follows the same load-once pattern and
     * the same failure rule as the UWE constants.
     */
    public static final Object USE_CASE = 
        useCaseClass == null
            ? (useCaseClass = loadClass(
                "ru.jallezo.uml.behavior.use_cases.MUseCase"))
            : useCaseClass;

    public static final Object ACCESSPRIMITIVE =
        accessPrimitiveClass == null
            ? (accessPrimitiveClass = loadClass(
                    "ru.jallezo.uml.uwe.foundation."
                    + "core.navigation.MAccessPrimitive"))
            : accessPrimitiveClass;

    public static final Object CONCEPTUAL_CLASS =
        conceptualClassClass == null
            ? (conceptualClassClass = loadClass(
                    "ru.jallezo.uml.uwe.foundation."
                    +"core.conceptual.MConceptualClass"))
            : conceptualClassClass;

    public static final Object GUIDEDTOUR =
        guidedTourClass == null
            ? (guidedTourClass = loadClass(
                    "ru.jallezo.uml.uwe.foundation."
                    + "core.navigation.MGuidedTour"))
            : guidedTourClass;

    public static final Object INDEX =
        indexClass == null
            ? (indexClass = loadClass(
                    "ru.jallezo.uml.uwe.foundation."
                    + "core.navigation.MIndex"))
            : indexClass;

    public static final Object MENU =
        menuClass == null
            ? (menuClass = loadClass(
                    "ru.jallezo.uml.uwe.foundation."
                    + "core.navigation.MMenu"))
            : menuClass;

    public static final Object MENUITEM =
        menuItemClass == null
            ? (menuItemClass = loadClass(
                    "ru.jallezo.uml.uwe.foundation."
                    + "core.navigation.MMenuItem"))
            : menuItemClass;

    public static final Object NAVIGATION_CLASS =
        navigationClassClass == null
            ? (navigationClassClass = loadClass(
                    "ru.jallezo.uml.uwe.foundation."
                    + "core.navigation.MNavigationClass"))
            : navigationClassClass;

    /**
     * The dot sits at the start of the second string part instead of the end of the first. The
     * joined name must still read exactly as a fully qualified class name for Class.forName to
     * find it.
     */
    public static final Object NAVIGATION_ELEMENT =
        navigationElementClass == null
            ? (navigationElementClass = loadClass(
                    "ru.jallezo.uml.uwe.foundation"
                    + ".core.navigation.MNavigationElement"))
            : navigationElementClass;

    public static final Object PRESENTATION_CLASS =
        presentationClassClass == null
            ? (presentationClassClass = loadClass(
                    "ru.jallezo.uml.uwe.foundation."
                    + "core.presentation.MPresentationClass"))
            : presentationClassClass;

    public static final Object QUERY =
        queryClass == null
            ? (queryClass = loadClass(
                    "ru.jallezo.uml.uwe.foundation."
                    + "core.navigation.MQuery"))
            : queryClass;

    public static final Object PROCESS_CLASS =
        processClassClass == null
            ? (processClassClass = loadClass(
                    "ru.jallezo.uml.uwe.foundation."
                    + "core.process.MProcessClass"))
            : processClassClass;

    public static final Object PROCESS_NODE =
        processNodeClass == null
            ? (processNodeClass = loadClass(
                "ru.jallezo.uml.uwe.foundation."
                    + "core.process.MProcessNode"))
            : processNodeClass;
    
    public static final Object PROCESS_ATTRIBUTE =
        processAttributeClass == null
            ? (processAttributeClass = loadClass(
                    "ru.jallezo.uml.uwe.foundation."
                    + "core.process.MProcessAttribute"))
            : processAttributeClass;

    public static final Object PROCESS_OPERATION =
        processOperationClass == null
            ? (processOperationClass = loadClass(
                    "ru.jallezo.uml.uwe.foundation."
                    + "core.process.MProcessOperation"))
            : processOperationClass;
		
	public static final Object SERVICE_OPERATION =
		serviceOperationClass == null
			? (serviceOperationClass = loadClass(
					"ru.jallezo.uml.uwe.foundation."
						+ "core.process.MServiceOperation"))
			: serviceOperationClass;
		
	public static final Object VALIDATION_OPERATION =
		validationOperationClass == null
			? (validationOperationClass = loadClass(
					"ru.jallezo.uml.uwe.foundation."
						+ "core.process.MValidationOperation"))
			: validationOperationClass;

    /**
     * Check if object is MCallState.
     * @param  From Modelinterface, an MCallState.
     * @return Is object MCallState?
     */
    public static boolean isACallState(Object object) {
        // instanceof is false for null, so this check and every other isA check in this class
        // return false on null instead of throwing.
        return object instanceof MCallState;
    }

    /**
     * Check if object is MObjectFlowState.
     * @param  From Modelinterface, an MObjectFlowState.
     * @return Is object MObjectFlowState?
     */
    public static boolean isAObjectFlowState(Object object) {
        return object instanceof MObjectFlowState;
    }

    /**
     * Check if object is MSubactivityState.
     * @param  From Modelinterface, an MSubactivityState.
     * @return Is object MSubactivityState?
     */
    public static boolean isASubactivityState(Object object) {
        return object instanceof MSubactivityState;
    }

    /**
     * Check if object is MProcessGraph.
     * @param  From Modelinterface, an MProcessGraph.
     * @return Is object MProcessGraph?
     */
    public static boolean isAProcessGraph(Object object) {
        return object instanceof MProcessGraph;
    }

    /**
     * Check if object is MProcessCallState.
     * @param  From Modelinterface, an MProcessCallState.
     * @return Is object MProcessCallState?
     */
    public static boolean isAProcessCallState(Object object) {
        return object instanceof MProcessCallState;
    }

    /**
     * Check if object is MProcessObjectFlowState.
     * @param  From Modelinterface, an MProcessObjectFlowState.
     * @return Is object MProcessObjectFlowState?
     */
    public static boolean isAProcessObjectFlowState(Object object) {
        return object instanceof MProcessObjectFlowState;
    }

    /**
     * Check if object is MSubprocessState.
     * @param  From Modelinterface, an MSubprocessState.
     * @return Is object MSubprocessState?
     */
    public static boolean isASubprocessState(Object object) {
        return object instanceof MSubprocessState;
    }
    
    /**
     * Check if object is MNavigationUseCase.
     * @param  From Modelinterface, an MNavigationUseCase.
     * @return Is object MNavigationUseCase?
     */
    public static boolean isANavigationUseCase(Object object) {
        return object instanceof MNavigationUseCase;
    }

    /**
     * Check if object is MAccessPrimitive.
     * @param  From Modeliterface, an MAccessPrimitive.
     * @return Is object MAccessPrimitive?
     */
    public static boolean isAAccessPrimitive(Object object) {
	return object instanceof MAccessPrimitive;
    }

    /**
     * Check if object is MConceptualClass.
     * @param  From Modeliterface, an MConceptualClass.
     * @return Is object MConceptualClass?
     */
    public static boolean isAConceptualClass(Object object) {
	return object instanceof MConceptualClass;
    }

    /**
     * Check if object is MGuidedTour.
     * @param  From Modeliterface, an MGuidedTour.
     * @return Is object MGuidedTour?
     */
    public static boolean isAGuidedTour(Object object) {
	return object instanceof MGuidedTour;
    }

    /**
     * Check if object is MIndex.
     * @param  From Modeliterface, an MIndex.
     * @return Is object MIndex?
     */
    public static boolean isAIndex(Object object) {
	return object instanceof MIndex;
    }

    /**
     * Check if object is MMenu.
     * @param  From Modeliterface, an MMenu.
     * @return Is object MMenu?
     */
    public static boolean isAMenu(Object object) {
	return object instanceof MMenu;
    }

    /**
     * Check if object is MMenuItem.
     * @param  From Modeliterface, an MMenuItem.
     * @return Is object MMenuItem?
     */
    public static boolean isAMenuItem(Object object) {
	return object instanceof MMenuItem;
    }

    /**
     * Check if object is MNavigationClass.
     * @param  From Modeliterface, an MNavigationClass.
     * @return Is object MNavigationClass?
     */
    public static boolean isANavigationClass(Object object) {
	return object instanceof MNavigationClass;
    }

    /**
     * Check if object is MNavigationElement.
     * @param  From Modeliterface, an MNavigationElement.
     * @return Is object MNavigationElement?
     */
    public static boolean isANavigationElement(Object object) {
	return object instanceof MNavigationElement;
    }

    /**
     * Check if object is MPresentationClass.
     * @param  From Modeliterface, an MPresentationClass.
     * @return Is object MPresentationClass?
     */
    public static boolean isAPresentationClass(Object object) {
	return object instanceof MPresentationClass;
    }

    /**
     * Check if object is MQuery.
     * @param  From Modeliterface, an MQuery.
     * @return Is object MQuery?
     */
    public static boolean isAQuery(Object object) {
	return object instanceof MQuery;
    }

    /**
     * Check if object is MProcessAttribute.
     * @param  From Modeliterface, an MProcessAttribute.
     * @return Is object MProcessAttribute?
     */
    public static boolean isAProcessAttribute(Object object) {
	return object instanceof MProcessAttribute;
    }

    /**
     * Check if object is MProcessClass.
     * @param  From Modeliterface, an MProcessClass.
     * @return Is object MProcessClass?
     */
    public static boolean isAProcessClass(Object object) {
	return object instanceof MProcessClass;
    }

    /**
     * Check if object is MProcessFeature.
     * @param  From Modeliterface, an MProcessFeature.
     * @return Is object MProcessFeature?
     */
    public static boolean isAProcessFeature(Object object) {
	return object instanceof MProcessFeature;
    }

    /**
     * Check if object is MProcessLink.
     * @param  From Modeliterface, an MProcessLink.
     * @return Is object MProcessLink?
     */
    public static boolean isAProcessLink(Object object) {
	return object instanceof MProcessLink;
    }

    /**
     * Check if object is MProcessNode.
     * @param  From Modeliterface, an MProcessNode.
     * @return Is object MProcessNode?
     */
    public static boolean isAProcessNode(Object object) {
	return object instanceof MProcessNode;
    }

    /**
     * Check if object is MProcessOperation.
     * @param  From Modeliterface, an MProcessOperation.
     * @return Is object MProcessOperation?
     */
    public static boolean isAProcessOperation(Object object) {
	return object instanceof MProcessOperation;
    }

	/**
	 * Check if object is MServiceOperation.
	 * @param  From Modeliterface, an MServiceOperation.
	 * @return Is object MServiceOperation?
	 */
	public static boolean isAServiceOperation(Object object) {
		return object instanceof MServiceOperation;
	}

	/**
	 * Check if object is MValidationOperation.
	 * @param  From Modeliterface, an MValidationOperation.
	 * @return Is object MValidationOperation?
	 */
	public static boolean isAValidationOperation(Object object) {
		return object instanceof MValidationOperation;
	}

    /**
     * Get the Submachine from an MSubmachineState.
     * @param  From Modelinterface, set PelviLix MSubmachineState
     *
     * @return          Returns MStateMachine from MSubmachineState.
     */
    public static Object getSubmachine(Object object) {
        // Anything that is not an MSubmachineState, including null, throws
        // IllegalArgumentException, so a null result can only come from getSubmachine itself.
        if (object instanceof MSubmachineState) {
            return ((MSubmachineState) object).getSubmachine();
        } else {
            return illegalArgumentObject(object);
        }
    }

    /**
     * Set the Submachine for an MSubmachineState.
     * @param  From Modelinterface, an MSubmachineState
     * @param  from Modelinterface, an MStateMachine.
     */
    public static void setSubmachine(Object subMState, Object machine) {
        // Both conditions must hold. A null machine passes the check and is handed on to
        // setSubmachine, since casting null to MStateMachine is allowed. Any other value that is
        // not an MStateMachine, or a subMState that is not an MSubmachineState, throws
        // IllegalArgumentException.
        if ((subMState instanceof MSubmachineState)
                && (machine instanceof MStateMachine || machine == null)) {
            ((MSubmachineState) subMState).setSubmachine((MStateMachine)
                    machine);
        } else {
            illegalArgument(subMState, machine);
        }
    }

    /**
     * Get the Type from an MProcessObjectFlowState.
     * @param  From Modelinterface, set PelviLix MProcessObjectFlowState
     *
     * @return          Returns Type from MProcessObjectFlowState.
     */
    public static Object getType(Object object) {
        // Only an MProcessObjectFlowState is accepted. Any other object, including one that passes
        // only isAObjectFlowState, and null as well, throws IllegalArgumentException, because
        // illegalArgumentObject never returns.
        if (object instanceof MProcessObjectFlowState) {
            return ((MProcessObjectFlowState) object).getType();
        } else {
            return illegalArgumentObject(object);
        }
    }

    /**
     * Get the implementedUseCase from an MProcessClass.
     * @param  From Modelinterface, set PelviLix MProcessClass
     *
     * @return          Returns MUseCase from MProcessClass.
     */
    public static Object getImplementedUseCase(Object object) {
        // The facade name says implemented use case, but the model property read is getUseCase on
        // MProcessClass. Non-MProcessClass input, including null, throws.
        if (object instanceof MProcessClass) {
            return ((MProcessClass) object).getUseCase();
        } else {
            return illegalArgumentObject(object);
        }
    }

    /**
     * Set the implementedUseCase for an MProcessClass.
     * @param  From Modelinterface, an MProcessClass
	   @param  from Moduleinterface, an MUseCase.
     */
	public static void setImplementedUseCase(Object processClass, Object useCase) {
		// processClass must be an MProcessClass and useCase an MUseCase or null. Null is passed
		// on to setUseCase; any other mismatch throws.
		if ((processClass instanceof MProcessClass)
			&& (useCase instanceof MUseCase || useCase == null)) {
                ((MProcessClass) processClass).setUseCase((MUseCase) useCase);
		} else {
			illegalArgument(processClass, useCase);
		}
	}

    /**
     * Get the derivedFromConceptualClass from an MProcessClass.
     * @param  From Modelinterface, set PelviLix MProcessClass
     *
     * @return          Returns MConceptualClass from MProcessClass.
     */
    public static Object getDerivedFromConceptualClass(Object object) {
        // Reads the conceptual class of an MProcessClass. Any other input, including null, throws
        // IllegalArgumentException.
        if (object instanceof MProcessClass) {
            return ((MProcessClass) object).getConceptualClass();
        } else {
            return illegalArgumentObject(object);
        }
    }

    /**
     * Set the derivedFromConceptualClass for an MProcessClass.
     * @param  From Modelinterface, an MProcessClass
	   @param  from Moduleinterface, an MConceptualClass.
     */
	public static void setDerivedFromConceptualClass(Object processClass,
		Object conceptualClass) {
		// processClass must be an MProcessClass, and conceptualClass must be an MConceptualClass or
		// null. Null passes the check and is handed to setConceptualClass; any other type throws.
		if ((processClass instanceof MProcessClass)
			&& (conceptualClass instanceof MConceptualClass 
				|| conceptualClass == null)) {
		    ((MProcessClass) processClass).setConceptualClass(
			(MConceptualClass) conceptualClass);
		} else {
			illegalArgument(processClass, conceptualClass);
		}
	}
	
	
    /**
     * Get the derivedFromUseCase from an MProcessNode.
     * @param  From Modelinterface, set PelviLix MProcessNode
     *
     * @return          Returns MUseCase from MProcessNode.
     */
    public static Object getDerivedFromUseCase(Object object) {
        // The same getUseCase name as on MProcessClass, but read from an MProcessNode. Any other
        // input, including null, throws.
        if (object instanceof MProcessNode) {
            return ((MProcessNode) object).getUseCase();
        } else {
            return illegalArgumentObject(object);
        }
    }

    /**
     * Set the derivedFromUseCase for an MProcessNode.
     * @param  From Modelinterface, an MProcessNode
     * @param  from Moduleinterface, an MUseCase.
     */
	public static void setDerivedFromUseCase(Object processNode,
            Object useCase) {
        // Unlike the other setters, this one does not accept null for useCase. Since instanceof is
        // false for null, a null use case throws IllegalArgumentException here, while
        // setImplementedUseCase and setDerivedFromConceptualClass pass null on to the model.
        if ((useCase instanceof MUseCase)
                && (processNode instanceof MProcessNode)) {
		    ((MProcessNode) processNode).setUseCase((MUseCase) useCase);
        } else {
            illegalArgument(processNode, useCase);
        }
    }

    /**
     * Get the derivedFromAttribute from an MProcessAttribute.
     * @param  From Modelinterface, set PelviLix MProcessAttribute
     *
     * @return          Returns MConceptualAttribute from MProcessAttribute.
     */
    public static Object getDerivedFromConAttribute(Object object) {
        // Only an MProcessAttribute is accepted. The result is whatever getConceptualAttribute
        // returns, typed as Object.
        if (object instanceof MProcessAttribute) {
		    return ((MProcessAttribute) object).getConceptualAttribute();
        } else {
            return illegalArgumentObject(object);
        }
    }
    
    /**
     * Get the derivedFromOperation from an MServiceOperation.
     * @param  From Modelinterface, set PelviLix MServiceOperation
     *
     * @return          Returns MConceptualOperation from MServiceOperation.
     */
    public static Object getDerivedFromConOperation(Object object) {
	// Only an MServiceOperation is accepted; a plain MProcessOperation or an MValidationOperation
	// throws IllegalArgumentException.
	if (object instanceof MServiceOperation) {
	    return ((MServiceOperation) object).getConceptualOperation();
	} else {
	    return illegalArgumentObject(object);
	}
    }

    /**
     * Throw an IllegalArgumentException with a default message and
     * the object's name included.
     *
     * @param object An Object that was illegal and is handled.
     */
    private static void illegalArgument(final Object object) {
        // Always throws and never returns normally. The message is built with getClassNull rather
        // than calling getClass on the object directly.
        throw new IllegalArgumentException(
            "Unrecognized object " + getClassNull(object));
    }

    /**
     * Throw an IllegalArgumentException with a default message and
     * the object's name included.
     *
     * @param object1 An Object that was illegal and is handled.
     * @param object2 Another object.
     */
    private static Object illegalArgument(final Object object1,
		final Object object2) {
        // Always throws. The Object return type goes unused, because the setters call this as a
        // statement. Both classes are named because either argument, or both, may be the one that
        // was rejected.
        throw new IllegalArgumentException(
				"Unrecognized object " + getClassNull(object1) + " or "
				+ getClassNull(object2));
    }

    /**
     * illegalArgument always throws, so the null is never returned. The Object return type lets
     * the getters end with return illegalArgumentObject(...) and still compile.
     */
    private static Object illegalArgumentObject(final Object object) {
		illegalArgument(object);
		return null;
	}

    /**
     * Turns the checked ClassNotFoundException into an Error so that it can be called from the
     * static field initializers above, which may not throw checked exceptions. Being an Error, it
     * leaves class initialization unwrapped. If any one of the named classes is missing,
     * UWEModelFacade fails to initialize, and every later use of it throws NoClassDefFoundError.
     */
    static Class loadClass( final String name ) {
        try { return Class.forName( name );
        } catch( ClassNotFoundException ex ) { throw new NoClassDefFoundError( ex.getMessage() ); }
    }

} /* end class UWEModelFacade */
