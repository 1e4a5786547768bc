/*
 * Acts as the class proxy for UML Component elements in a JMI reflective repository: it builds
 * Component instances and answers reflective questions about the Component metaclass. The typed
 * createMComponent overloads and the list-driven refCreateInstance both create through
 * mdfOutermostPackage.create with the MComponent interface class, and refCreateInstance checks
 * every argument before delegating. Interface Class objects are resolved by name once and cached
 * in static fields. The immediate package, the all-of-type collection and the MOF metaobject are
 * cached per instance on first request. Every reflective call for operations, enums or structs
 * ends in an exception.
 */
package ru.jallezo.uml.impl.foundation.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.jmi.reflect.InvalidCallException;
import javax.jmi.reflect.InvalidNameException;
import javax.jmi.reflect.JmiException;
import javax.jmi.reflect.RefEnum;
import javax.jmi.reflect.RefException;
import javax.jmi.reflect.RefObject;
import javax.jmi.reflect.RefPackage;
import javax.jmi.reflect.RefStruct;
import javax.jmi.reflect.TypeMismatchException;
import javax.jmi.reflect.WrongSizeException;

import ru.jallezo.mdf.impl.MDFAllTypeCollection;
import ru.jallezo.mdf.impl.MDFClassImpl;
import ru.jallezo.mdf.impl.MDFOutermostPackageImpl;
import ru.jallezo.uml.foundation.core.MComponent;
import ru.jallezo.uml.foundation.core.MComponentClass;
import ru.jallezo.uml.foundation.core.MCorePackage;
import ru.jallezo.uml.foundation.data_types.MVisibilityKind;

public class UMLComponentClassImpl extends MDFClassImpl implements MComponentClass {
	public Class mdfGetFeatureElementType(String featureName) {
		return super.mdfGetFeatureElementType(featureName);
	}
	public Class mdfGetFeatureType(String featureName) {
		return super.mdfGetFeatureType(featureName);
	}
	/***********************************************************************
Creates an instance of Component.
	***********************************************************************/
	public final MComponent createMComponent()
		throws JmiException {
			// If the static mComponentType is still null, loadClass resolves it by name, and the
			// assignment inside the conditional both stores and yields it, so later calls skip the
			// lookup; the cast requires create to return an MComponent.
			return ((MComponent) mdfOutermostPackage
			.create(
			UMLComponentClassImpl.mComponentType != null
			? UMLComponentClassImpl.mComponentType
			: (UMLComponentClassImpl.mComponentType =
			UMLComponentClassImpl.loadClass("ru.jallezo.uml.foundation.core.MComponent"))));
	}

	/***********************************************************************
Creates an instance of Component (naming, visibility, specification, root, leaf, abstract).
	***********************************************************************/
	public final MComponent createMComponent(
		String name,
		MVisibilityKind visibility,
		boolean isSpecification,
		boolean isRoot,
		boolean isLeaf,
		boolean isAbstract)
		throws JmiException {
			// The handle is cast to the implementation class UMLComponentImpl rather than the
			// interface, so create must return that implementation or a ClassCastException is
			// thrown before any attribute is set.
			UMLComponentImpl handle =
			((UMLComponentImpl) mdfOutermostPackage
			.create(
			UMLComponentClassImpl.mComponentType != null
			? UMLComponentClassImpl.mComponentType
			: (UMLComponentClassImpl.mComponentType =
			UMLComponentClassImpl.loadClass("ru.jallezo.uml.foundation.core.MComponent"))));
			// The setters run only after the object has been created, in parameter order, so an
			// exception from a later setter propagates out with the earlier attributes already set
			// on the new object.
			handle.setName(name);
			handle.setVisibility(visibility);
			handle.setSpecification(isSpecification);
			handle.setRoot(isRoot);
			handle.setLeaf(isLeaf);
			handle.setAbstract(isAbstract);
			return handle;
	}

	public Object refGetValue(String attrName) throws JmiException {
		return super.refGetValue(attrName);
	}
	public Object refGetValue(RefObject attribute) throws JmiException {
		return super.refGetValue(attribute);
	}
	public void refSetValue(RefObject attribute, Object newValue)
		throws JmiException {
			super.refSetValue(attribute, newValue);
	}
	public void refSetValue(String attrName, Object newValue) throws JmiException {
		super.refSetValue(attrName, newValue);
	}
	/**
	 * Component exposes no operations through reflection here: a request by metaobject always
	 * fails with InvalidCallException naming this class's metaobject.
	 */
	public Object refInvokeOperation(
		RefObject requestedOperation,
		List args)
		throws JmiException, RefException {
			throw new InvalidCallException(
			requestedOperation,
			this.refMetaObject());
	}
	public Object refInvokeOperation(String requestedOperation, List args)
		throws JmiException, RefException {
			throw new InvalidNameException(requestedOperation);
	}
	/**
	 * Maps a reflective argument list onto the creators. A null list gets a NullPointerException
	 * with text from the package resource bundle, an empty list calls the no-argument creator,
	 * exactly six elements call the full creator, and any other size, for example three, throws
	 * WrongSizeException. For ["Foo", visibility, TRUE, FALSE, FALSE, TRUE] the result is a
	 * component named Foo that is a specification, not root, not leaf, and abstract.
	 */
	public RefObject refCreateInstance(List args) throws JmiException {
		if (args == null) {
			String msg = "";
			msg =
			mdfOutermostPackage.getResourceBundle().getString(
			"MDFClassImpl_NullInstanceArgs");
			throw new NullPointerException(msg);
		}
		if (args.size() == 0)
			return createMComponent();
		else if (args.size() != 6)
			throw new WrongSizeException(this.refMetaObject());
		
		String name;
		MVisibilityKind visibility;
		boolean isSpecification;
		boolean isRoot;
		boolean isLeaf;
		boolean isAbstract;
		Object value;
		// Positions are checked with instanceof in parameter order, and instanceof is false for
		// null, so a null name is rejected too; the TypeMismatchException carries the expected
		// class, the value found and this metaobject.
		value = args.get(0);
		if (value instanceof String)
			name = (String) value;
		else
			throw new TypeMismatchException(UMLComponentClassImpl.stringType != null ? UMLComponentClassImpl.stringType : (UMLComponentClassImpl.stringType = UMLComponentClassImpl.loadClass("java.lang.String")), value, this.refMetaObject());
		
		value = args.get(1);
		if (value instanceof MVisibilityKind)
			visibility = (MVisibilityKind) value;
		else
			throw new TypeMismatchException(UMLComponentClassImpl.mVisibilityKindType != null ? UMLComponentClassImpl.mVisibilityKindType : (UMLComponentClassImpl.mVisibilityKindType = UMLComponentClassImpl.loadClass("ru.jallezo.uml.foundation.data_types.MVisibilityKind")), value, this.refMetaObject());
		
		value = args.get(2);
		// Flags must arrive boxed as Boolean and are unboxed here, so a String such as "true" or a
		// null fails the check; booleanType is one cache shared by all four flag checks.
		if (value instanceof Boolean)
			isSpecification = ((Boolean) value).booleanValue();
		else
			throw new TypeMismatchException(UMLComponentClassImpl.booleanType != null ? UMLComponentClassImpl.booleanType : (UMLComponentClassImpl.booleanType = UMLComponentClassImpl.loadClass("java.lang.Boolean")), value, this.refMetaObject());
		
		value = args.get(3);
		if (value instanceof Boolean)
			isRoot = ((Boolean) value).booleanValue();
		else
			throw new TypeMismatchException(UMLComponentClassImpl.booleanType != null ? UMLComponentClassImpl.booleanType : (UMLComponentClassImpl.booleanType = UMLComponentClassImpl.loadClass("java.lang.Boolean")), value, this.refMetaObject());
		
		value = args.get(4);
		if (value instanceof Boolean)
			isLeaf = ((Boolean) value).booleanValue();
		else
			throw new TypeMismatchException(UMLComponentClassImpl.booleanType != null ? UMLComponentClassImpl.booleanType : (UMLComponentClassImpl.booleanType = UMLComponentClassImpl.loadClass("java.lang.Boolean")), value, this.refMetaObject());
		
		value = args.get(5);
		if (value instanceof Boolean)
			isAbstract = ((Boolean) value).booleanValue();
		else
			throw new TypeMismatchException(UMLComponentClassImpl.booleanType != null ? UMLComponentClassImpl.booleanType : (UMLComponentClassImpl.booleanType = UMLComponentClassImpl.loadClass("java.lang.Boolean")), value, this.refMetaObject());
		
		
		// Only reached once all six elements have passed their checks, so the full creator never
		// sees an argument of the wrong type.
		return createMComponent(
		name,
		visibility,
		isSpecification,
		isRoot,
		isLeaf,
		isAbstract);
	}
	/**
	 * The Component class defines no enumerations: a null metaEnum throws NullPointerException,
	 * and any other throws InvalidCallException.
	 */
	public RefEnum refCreateEnum(RefObject metaEnum, String literalName)
		throws JmiException {
			if (metaEnum == null)
				throw new NullPointerException();
			throw new InvalidCallException(metaEnum, this.refMetaObject());
	}
	public RefEnum refCreateEnum(String enumName, String literalName)
		throws JmiException {
			if (enumName == null)
				throw new NullPointerException();
			throw new InvalidNameException(enumName);
	}
	/**
	 * No structs exist here either; a null name throws NullPointerException with a bundle message,
	 * and any other name throws InvalidNameException with that name.
	 */
	public RefStruct refCreateStruct(String structName, List args)
		throws JmiException {
			if (structName == null) {
				String msg = "";
				msg =
				mdfOutermostPackage.getResourceBundle().getString(
				"MDFClassImpl_NullStructClass");
				throw new NullPointerException(msg);
			}
			throw new InvalidNameException(structName);
	}
	/**
	 * A null dataType throws NullPointerException with a bundle message; any other value throws
	 * InvalidNameException with a null name.
	 */
	public RefStruct refCreateStruct(RefObject dataType, List args)
		throws JmiException {
			if (dataType == null) {
				String msg = "";
				msg =
				mdfOutermostPackage.getResourceBundle().getString(
				"MDFClassImpl_NullEnumClass");
				throw new NullPointerException(msg);
			}
			throw new InvalidNameException(null);
	}
	/**
	 * Looks up the metaobject the outermost package holds for MCorePackage and casts it; the
	 * result is kept per instance, so the lookup happens only on the first call.
	 */
	public RefPackage refImmediatePackage() {
		if (this.mdfImmediatePackage == null)
			this.mdfImmediatePackage =
			(MCorePackage) mdfOutermostPackage.getMetaObject(
			UMLComponentClassImpl.mCorePackageType != null
			? UMLComponentClassImpl.mCorePackageType
			: (UMLComponentClassImpl.mCorePackageType =
			UMLComponentClassImpl.loadClass("ru.jallezo.uml.foundation.core.MCorePackage")));
			return this.mdfImmediatePackage;
	}
	public String mdfGetMofName() {
		return "Component";
	}
	/**
	 * Shares the mComponentType cache with the creators, so whichever runs first loads the class
	 * for both.
	 */
	public Class mdfGetInstanceInterfaceClass() {
		return UMLComponentClassImpl.mComponentType != null
		? UMLComponentClassImpl.mComponentType
		: (UMLComponentClassImpl.mComponentType =
		UMLComponentClassImpl.loadClass("ru.jallezo.uml.foundation.core.MComponent"));
	}
	public Class mdfGetInterfaceClass() {
		return UMLComponentClassImpl.mComponentClassType != null
		? UMLComponentClassImpl.mComponentClassType
		: (UMLComponentClassImpl.mComponentClassType =
		UMLComponentClassImpl.loadClass("ru.jallezo.uml.foundation.core.MComponentClass"));
	}
	/**
	 * Built once per instance: an MDFAllTypeCollection over this class and a single-element list
	 * holding the metaobject the outermost package returns for MComponentClass.
	 */
	public Collection refAllOfType() {
		if (allOfType__ == null) {
			List allOfProxies = new ArrayList();
			allOfProxies.add(
			mdfOutermostPackage.getMetaObject(
			UMLComponentClassImpl.mComponentClassType != null
			? UMLComponentClassImpl.mComponentClassType
			: (UMLComponentClassImpl.mComponentClassType =
			UMLComponentClassImpl.loadClass("ru.jallezo.uml.foundation.core.MComponentClass"))));
			allOfType__ = new MDFAllTypeCollection(this, allOfProxies);
		}
		return allOfType__;
	}
	/**
	 * Resolved by package name "Core" and element name "Component" and cached; the exceptions
	 * thrown above all report this object.
	 */
	public RefObject refMetaObject() {
		if (metaobject == null)
			metaobject = mdfOutermostPackage.getMofMetaObject("Core", "Component");
		
		return metaobject;
	}
	/**
	 * Class.forName's checked ClassNotFoundException is turned into NoClassDefFoundError, an
	 * Error, so a missing interface fails unchecked at first use, which lets the lazy lookups sit
	 * inside plain expressions.
	 */
	static Class loadClass(String name) {
		Class c;
		try {
			c = Class.forName(name);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
		return c;
	}
	/**
	 * No field for the outermost package is declared here; every method reads the inherited
	 * mdfOutermostPackage.
	 */
	public UMLComponentClassImpl(MDFOutermostPackageImpl outermost) {
		super(outermost);
	}
	/************* Fields ********************************************************/
	private MCorePackage mdfImmediatePackage = null;
	/**
	 * These per-instance caches stay null until their getter first runs.
	 */
	private Collection allOfType__ = null;
	private RefObject metaobject = null;
	/**
	 * Static Class caches are shared by all instances and filled lazily by the conditional
	 * expressions above.
	 */
	private static Class mComponentType;
	private static Class stringType;
	private static Class mVisibilityKindType;
	private static Class booleanType;
	private static Class mCorePackageType;
	private static Class mComponentClassType;
}
