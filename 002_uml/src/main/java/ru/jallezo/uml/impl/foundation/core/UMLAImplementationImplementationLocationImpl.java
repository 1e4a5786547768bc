/*
 * Implements the reflective and typed operations of an association that links artifacts (end
 * "implementation") to components (end "implementationLocation"). No links are stored here. Add,
 * remove and exists cast the artifact to UMLArtifactImpl and work on the collection from
 * getImplementationLocation260, and a query from the component side reads
 * UMLComponentImpl.getImplementation261. Each ref* method first checks its argument types and
 * throws TypeMismatchException naming the expected interface, then delegates to the matching typed
 * method. Interface classes, the core package and the MOF meta-object are looked up on first use
 * and then cached.
 */
package ru.jallezo.uml.impl.foundation.core;

import javax.jmi.model.AssociationEnd;
import javax.jmi.reflect.InvalidCallException;
import javax.jmi.reflect.JmiException;
import javax.jmi.reflect.RefObject;
import javax.jmi.reflect.TypeMismatchException;

import ru.jallezo.mdf.impl.MDFAssociationImpl;
import ru.jallezo.mdf.impl.MDFBaseObjectImpl;
import ru.jallezo.mdf.impl.MDFOutermostPackageImpl;
import ru.jallezo.uml.foundation.core.MAImplementationImplementationLocation;
import ru.jallezo.uml.foundation.core.MArtifact;
import ru.jallezo.uml.foundation.core.MComponent;
import ru.jallezo.uml.foundation.core.MCorePackage;

public class UMLAImplementationImplementationLocationImpl extends MDFAssociationImpl implements MAImplementationImplementationLocation {
	public UMLAImplementationImplementationLocationImpl(MDFOutermostPackageImpl outermostPackage) {
		super(outermostPackage);
	}

	//	<impl-method>
	public java.lang.Class mdfGetInterfaceClass()
	{
		// The first call loads the interface by name into the static field, and later calls on any
		// instance return that cached Class.
		return classMAImplementationImplementationLocation != null ? classMAImplementationImplementationLocation 
			 : (classMAImplementationImplementationLocation = loadClass("ru.jallezo.uml.foundation.core.MAImplementationImplementationLocation"));
	}

	/**
	 * Shared by all instances; null until mdfGetInterfaceClass first runs.
	 */
	private static java.lang.Class classMAImplementationImplementationLocation;
	//</impl-method>

	//	<impl-method>

	public javax.jmi.reflect.RefPackage refImmediatePackage() {
		// Resolved once per instance from the outermost package, keyed by the MCorePackage
		// interface class; the cast throws ClassCastException if the object registered there is
		// not an MCorePackage.
		if (mdfImmediatePackage == null) {
			mdfImmediatePackage = (MCorePackage)mdfOutermostPackage.getMetaObject(classMCorePackage != null ? classMCorePackage 
				: (classMCorePackage = loadClass("ru.jallezo.uml.foundation.core.MCorePackage")));
			}

		return mdfImmediatePackage;
	}

	private MCorePackage mdfImmediatePackage = null;
	private static java.lang.Class classMCorePackage;
	//</impl-method>

	//	<impl-method>
	public String mdfGetMofName()
	{
		// The same association name is passed to getMofMetaObject and checkQualifiedName below, so
		// all three must agree.
		return "A_implementation_implementationLocation";
	}
	//</impl-method>

	//	<impl-method>
	public final boolean refLinkExists(javax.jmi.reflect.RefObject endOne, javax.jmi.reflect.RefObject endTwo) throws JmiException {
		// endOne must be the artifact and endTwo the component, so swapped arguments throw; a null
		// end also fails instanceof and throws TypeMismatchException.
		if (!(endOne instanceof MArtifact)) {
			throw new TypeMismatchException(classMArtifact != null ? classMArtifact 
			: (classMArtifact = loadClass("ru.jallezo.uml.foundation.core.MArtifact")), endOne,refMetaObject());
		}

		if (!(endTwo instanceof MComponent)) {
			throw new TypeMismatchException(classMComponent != null ? classMComponent 
			: (classMComponent = loadClass("ru.jallezo.uml.foundation.core.MComponent")), endTwo,refMetaObject());
		}

		return exists((MArtifact)endOne, (MComponent)endTwo);
	}
	//</impl-method>

	//	<impl-method>
	public final java.util.Collection refQuery(AssociationEnd queryEnd, RefObject queryObject) throws JmiException {
		// queryEnd names the end whose members are returned, so the query object sits on the
		// opposite end: asking for "implementation" takes a component and returns its artifacts.
		if (MDFBaseObjectImpl.checkQualifiedName(queryEnd, "Core", "A_implementation_implementationLocation", "implementation")) {
			if (queryObject instanceof MComponent) {
				return getImplementation((MComponent)queryObject);
			}
			throw new TypeMismatchException(classMComponent != null ? classMComponent 
				: (classMComponent = loadClass("ru.jallezo.uml.foundation.core.MComponent")), queryObject,refMetaObject());
		}

		// Asking for "implementationLocation" takes an artifact and returns the components in its
		// collection.
		if (MDFBaseObjectImpl.checkQualifiedName(queryEnd, "Core", "A_implementation_implementationLocation", "implementationLocation")) {
			if (queryObject instanceof MArtifact) {
				return getImplementationLocation((MArtifact)queryObject);
			}
			throw new TypeMismatchException(classMArtifact != null ? classMArtifact 
				: (classMArtifact = loadClass("ru.jallezo.uml.foundation.core.MArtifact")), queryObject,refMetaObject());
		}

		// Reached when the end matches neither name of this association.
		throw new InvalidCallException(queryObject,refMetaObject());
	}
	//</impl-method>

	//	<impl-method>
	public final java.util.Collection refQuery(String queryEnd, RefObject queryObject) throws JmiException {
		// The literal is the receiver of equals, so a null queryEnd simply matches nothing and
		// ends in InvalidCallException rather than a NullPointerException.
		if ("implementation".equals(queryEnd)) {
			if (queryObject instanceof MComponent) {
				return getImplementation((MComponent)queryObject);
			}
			throw new TypeMismatchException(classMComponent != null ? classMComponent
				: (classMComponent = loadClass("ru.jallezo.uml.foundation.core.MComponent")), queryObject,refMetaObject());
		}

		if ("implementationLocation".equals(queryEnd)) {
			if (queryObject instanceof MArtifact) {
				return getImplementationLocation((MArtifact)queryObject);
			}
			throw new TypeMismatchException(classMArtifact != null ? classMArtifact 
				: (classMArtifact = loadClass("ru.jallezo.uml.foundation.core.MArtifact")), queryObject,refMetaObject());
		}

		throw new InvalidCallException(queryObject,refMetaObject());
	}
	//</impl-method>

	//	<impl-method>
	public final boolean refRemoveLink(javax.jmi.reflect.RefObject endOne, javax.jmi.reflect.RefObject endTwo) throws JmiException {
		// The same end order and checks as refAddLink, so a pair accepted by one is accepted by
		// the other.
		if (!(endOne instanceof MArtifact)) {
			throw new TypeMismatchException(classMArtifact != null ? classMArtifact
				: (classMArtifact = loadClass("ru.jallezo.uml.foundation.core.MArtifact")), endOne,refMetaObject());
		}

		if (!(endTwo instanceof MComponent)) {
			throw new TypeMismatchException(classMComponent != null ? classMComponent 
				: (classMComponent = loadClass("ru.jallezo.uml.foundation.core.MComponent")), endTwo,refMetaObject());
		}

		// Passes on the Collection.remove result, which is false when the artifact had no link to
		// that component.
		return remove((MArtifact)endOne, (MComponent)endTwo);
	}
	//</impl-method>

	//	<impl-method>
	public final boolean refAddLink(javax.jmi.reflect.RefObject endOne, javax.jmi.reflect.RefObject endTwo) throws JmiException {
		if (!(endOne instanceof MArtifact)) {
			throw new TypeMismatchException(classMArtifact != null ? classMArtifact 
				: (classMArtifact = loadClass("ru.jallezo.uml.foundation.core.MArtifact")), endOne,refMetaObject());
		}

		if (!(endTwo instanceof MComponent)) {
			throw new TypeMismatchException(classMComponent != null ? classMComponent 
				: (classMComponent = loadClass("ru.jallezo.uml.foundation.core.MComponent")), endTwo,refMetaObject());
		}

		// Passes on the Collection.add result; whether a repeated link yields false depends on the
		// collection getImplementationLocation260 returns.
		return add((MArtifact)endOne, (MComponent)endTwo);
	}
	//</impl-method>

	//	<impl-method>
	public final boolean exists(MArtifact _implementation, MComponent _implementationLocation) throws JmiException {
		// The link is read only from the artifact's side; an MArtifact that is not a
		// UMLArtifactImpl causes a ClassCastException.
		return ((UMLArtifactImpl)_implementation).getImplementationLocation260().contains(_implementationLocation);
	}
	//</impl-method>

	//	<impl-method>
	public final java.util.Collection getImplementationLocation(MArtifact _implementation) throws JmiException {
		return ((UMLArtifactImpl)_implementation).getImplementationLocation260();
	}
	//</impl-method>

	//	<impl-method>
	public final java.util.Collection getImplementation(MComponent _implementationLocation) throws JmiException {
		// The only method here that reads the component's side of the association.
		return ((UMLComponentImpl)_implementationLocation).getImplementation261();
	}
	//</impl-method>

	//	<impl-method>
	public final boolean remove(MArtifact _implementation, MComponent _implementationLocation) throws JmiException {
		// Only the artifact's collection is changed directly; the component is not touched here.
		return ((UMLArtifactImpl)_implementation).getImplementationLocation260().remove(_implementationLocation);
	}
	//</impl-method>

	//	<impl-method>
	public final boolean add(MArtifact _implementation, MComponent _implementationLocation) throws JmiException {
		return ((UMLArtifactImpl)_implementation).getImplementationLocation260().add(_implementationLocation);
	}
	//</impl-method>

	//	<impl-method>
	public RefObject refMetaObject()
	{
		// Fetched by package and association name on the first call and cached per instance; it is
		// also the meta-object passed to every exception thrown in this class.
		if (metaobject == null)
			metaobject = mdfOutermostPackage.getMofMetaObject("Core", "A_implementation_implementationLocation");
		return metaobject;
	}
	//</impl-method>

	//	<impl-method>
	static java.lang.Class loadClass(String className)
	{
		try
		{
			return Class.forName(className);
		}
		catch (ClassNotFoundException e)
		{
			// Turns the checked ClassNotFoundException into an Error, so the lazy lookups in field
			// expressions and ternaries need no throws clause.
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
	//</impl-method>

	//	<impl-static-var>
	private static Class classMComponent;
	//</impl-static-var>

	//	<impl-static-var>
	private static Class classMArtifact;
	//</impl-static-var>

	//	<impl-instance-var>
	private RefObject metaobject = null;
	//</impl-instance-var>
}
