/*
 * Implements the reflective and typed operations of the association between a model element (end
 * "modelElement") and its tagged values (end "taggedValue"). Links are not held here. Add, remove
 * and exists work on the collection that UMLModelElementImpl.getTaggedValue108 returns, while the
 * single owner of a tagged value is read through UMLTaggedValueImpl.getModelElement105. Each ref*
 * method checks that endOne is a model element and endTwo a tagged value, throwing
 * TypeMismatchException otherwise, and then calls the typed method. Interface classes, the core
 * package and the MOF meta-object are loaded on first use and cached.
 */
package ru.jallezo.uml.impl.foundation.core;

import java.util.Collections;

import javax.jmi.model.AssociationEnd;
import javax.jmi.reflect.InvalidCallException;
import javax.jmi.reflect.JmiException;
import javax.jmi.reflect.RefObject;
import javax.jmi.reflect.TypeMismatchException;

import ru.jallezo.mdf.impl.MDFAssociationImpl;
import ru.jallezo.mdf.impl.MDFBaseObjectImpl;
import ru.jallezo.mdf.impl.MDFOutermostPackageImpl;
import ru.jallezo.uml.foundation.core.MAModelElementTaggedValue;
import ru.jallezo.uml.foundation.core.MCorePackage;
import ru.jallezo.uml.foundation.core.MModelElement;
import ru.jallezo.uml.foundation.core.MTaggedValue;

public class UMLAModelElementTaggedValueImpl extends MDFAssociationImpl implements MAModelElementTaggedValue {
	public UMLAModelElementTaggedValueImpl(MDFOutermostPackageImpl outermostPackage) {
		super(outermostPackage);
	}

	//	<impl-method>
	public java.lang.Class mdfGetInterfaceClass()
	{
		// Loads the interface by name on the first call and keeps it in the static field for all
		// later calls and instances.
		return classMAModelElementTaggedValue != null ? classMAModelElementTaggedValue 
			 : (classMAModelElementTaggedValue = loadClass("ru.jallezo.uml.foundation.core.MAModelElementTaggedValue"));
	}

	private static java.lang.Class classMAModelElementTaggedValue;
	//</impl-method>

	//	<impl-method>

	public javax.jmi.reflect.RefPackage refImmediatePackage() {
		if (mdfImmediatePackage == null) {
			// Looked up once per instance from the outermost package by the MCorePackage class,
			// then cached; a registered object of another type makes the cast throw
			// ClassCastException.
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
		// Must agree with the association name used in refMetaObject and in the checkQualifiedName
		// calls.
		return "A_modelElement_taggedValue";
	}
	//</impl-method>

	//	<impl-method>
	public final boolean refLinkExists(javax.jmi.reflect.RefObject endOne, javax.jmi.reflect.RefObject endTwo) throws JmiException {
		// The model element must come first and the tagged value second; a null or swapped
		// argument fails instanceof and throws.
		if (!(endOne instanceof MModelElement)) {
			throw new TypeMismatchException(classMModelElement != null ? classMModelElement 
			: (classMModelElement = loadClass("ru.jallezo.uml.foundation.core.MModelElement")), endOne,refMetaObject());
		}

		if (!(endTwo instanceof MTaggedValue)) {
			throw new TypeMismatchException(classMTaggedValue != null ? classMTaggedValue 
			: (classMTaggedValue = loadClass("ru.jallezo.uml.foundation.core.MTaggedValue")), endTwo,refMetaObject());
		}

		return exists((MModelElement)endOne, (MTaggedValue)endTwo);
	}
	//</impl-method>

	//	<impl-method>
	public final java.util.Collection refQuery(AssociationEnd queryEnd, RefObject queryObject) throws JmiException {
		// The "modelElement" end has a single value per tagged value, so the owner is wrapped in a
		// one-element list to fit the Collection return type; a null owner gives a list holding
		// null.
		if (MDFBaseObjectImpl.checkQualifiedName(queryEnd, "Core", "A_modelElement_taggedValue", "modelElement")) {
			if (queryObject instanceof MTaggedValue) {
				return Collections.singletonList(getModelElement((MTaggedValue)queryObject));
			}
			throw new TypeMismatchException(classMTaggedValue != null ? classMTaggedValue 
				: (classMTaggedValue = loadClass("ru.jallezo.uml.foundation.core.MTaggedValue")), queryObject,refMetaObject());
		}

		// Asking for "taggedValue" takes a model element and returns its whole tagged-value
		// collection.
		if (MDFBaseObjectImpl.checkQualifiedName(queryEnd, "Core", "A_modelElement_taggedValue", "taggedValue")) {
			if (queryObject instanceof MModelElement) {
				return getTaggedValue((MModelElement)queryObject);
			}
			throw new TypeMismatchException(classMModelElement != null ? classMModelElement 
				: (classMModelElement = loadClass("ru.jallezo.uml.foundation.core.MModelElement")), queryObject,refMetaObject());
		}

		// Reached when the end matches neither end name of this association.
		throw new InvalidCallException(queryObject,refMetaObject());
	}
	//</impl-method>

	//	<impl-method>
	public final java.util.Collection refQuery(String queryEnd, RefObject queryObject) throws JmiException {
		// Calling equals on the literal lets a null end name fall through to InvalidCallException.
		if ("modelElement".equals(queryEnd)) {
			if (queryObject instanceof MTaggedValue) {
				return Collections.singletonList(getModelElement((MTaggedValue)queryObject));
			}
			throw new TypeMismatchException(classMTaggedValue != null ? classMTaggedValue
				: (classMTaggedValue = loadClass("ru.jallezo.uml.foundation.core.MTaggedValue")), queryObject,refMetaObject());
		}

		if ("taggedValue".equals(queryEnd)) {
			if (queryObject instanceof MModelElement) {
				return getTaggedValue((MModelElement)queryObject);
			}
			throw new TypeMismatchException(classMModelElement != null ? classMModelElement
				: (classMModelElement = loadClass("ru.jallezo.uml.foundation.core.MModelElement")), queryObject,refMetaObject());
		}

		throw new InvalidCallException(queryObject,refMetaObject());
	}
	//</impl-method>

	//	<impl-method>
	public final boolean refRemoveLink(javax.jmi.reflect.RefObject endOne, javax.jmi.reflect.RefObject endTwo) throws JmiException {
		// Same checks and argument order as refAddLink and refLinkExists.
		if (!(endOne instanceof MModelElement)) {
			throw new TypeMismatchException(classMModelElement != null ? classMModelElement
				: (classMModelElement = loadClass("ru.jallezo.uml.foundation.core.MModelElement")), endOne,refMetaObject());
		}

		if (!(endTwo instanceof MTaggedValue)) {
			throw new TypeMismatchException(classMTaggedValue != null ? classMTaggedValue 
				: (classMTaggedValue = loadClass("ru.jallezo.uml.foundation.core.MTaggedValue")), endTwo,refMetaObject());
		}

		// Returns false when the model element did not hold that tagged value.
		return remove((MModelElement)endOne, (MTaggedValue)endTwo);
	}
	//</impl-method>

	//	<impl-method>
	public final boolean refAddLink(javax.jmi.reflect.RefObject endOne, javax.jmi.reflect.RefObject endTwo) throws JmiException {
		if (!(endOne instanceof MModelElement)) {
			throw new TypeMismatchException(classMModelElement != null ? classMModelElement 
				: (classMModelElement = loadClass("ru.jallezo.uml.foundation.core.MModelElement")), endOne,refMetaObject());
		}

		if (!(endTwo instanceof MTaggedValue)) {
			throw new TypeMismatchException(classMTaggedValue != null ? classMTaggedValue 
				: (classMTaggedValue = loadClass("ru.jallezo.uml.foundation.core.MTaggedValue")), endTwo,refMetaObject());
		}

		// Returns the Collection.add result; whether a repeated tagged value gives false depends
		// on the collection getTaggedValue108 returns.
		return add((MModelElement)endOne, (MTaggedValue)endTwo);
	}
	//</impl-method>

	//	<impl-method>
	public final boolean exists(MModelElement _modelElement, MTaggedValue _taggedValue) throws JmiException {
		// Membership is checked only in the model element's collection, not by asking the tagged
		// value for its owner.
		return ((UMLModelElementImpl)_modelElement).getTaggedValue108().contains(_taggedValue);
	}
	//</impl-method>

	//	<impl-method>
	public final java.util.Collection getTaggedValue(MModelElement _modelElement) throws JmiException {
		return ((UMLModelElementImpl)_modelElement).getTaggedValue108();
	}
	//</impl-method>

	//	<impl-method>
	public final MModelElement getModelElement(MTaggedValue _taggedValue) throws JmiException {
		// The only method that reads the tagged value's side; a non-UMLTaggedValueImpl argument
		// causes a ClassCastException.
		return ((UMLTaggedValueImpl)_taggedValue).getModelElement105();
	}
	//</impl-method>

	//	<impl-method>
	public final boolean remove(MModelElement _modelElement, MTaggedValue _taggedValue) throws JmiException {
		// Changes only the model element's collection; the tagged value is not updated directly
		// here.
		return ((UMLModelElementImpl)_modelElement).getTaggedValue108().remove(_taggedValue);
	}
	//</impl-method>

	//	<impl-method>
	public final boolean add(MModelElement _modelElement, MTaggedValue _taggedValue) throws JmiException {
		return ((UMLModelElementImpl)_modelElement).getTaggedValue108().add(_taggedValue);
	}
	//</impl-method>

	//	<impl-method>
	public RefObject refMetaObject()
	{
		// Fetched on the first call and cached per instance; every exception in this class carries
		// this meta-object.
		if (metaobject == null)
			metaobject = mdfOutermostPackage.getMofMetaObject("Core", "A_modelElement_taggedValue");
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
			// Rethrown as an Error so that the inline lazy lookups need no checked-exception
			// handling.
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
	//</impl-method>

	//	<impl-static-var>
	private static Class classMTaggedValue;
	//</impl-static-var>

	//	<impl-static-var>
	private static Class classMModelElement;
	//</impl-static-var>

	//	<impl-instance-var>
	private RefObject metaobject = null;
	//</impl-instance-var>
}
