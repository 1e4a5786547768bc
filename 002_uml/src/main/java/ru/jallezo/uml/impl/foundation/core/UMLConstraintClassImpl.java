/*
 * Acts as the class proxy for UML Constraint elements in a JMI reflective repository, creating
 * Constraint instances and describing the Constraint metaclass. Typed createMConstraint calls and
 * list-based refCreateInstance both end in mdfOutermostPackage.create with the MConstraint
 * interface class; the list path validates the count and type of each argument first. Interface
 * Class objects are looked up by name once and held in static fields, while the immediate package,
 * all-of-type collection and metaobject are cached per instance. Reflective requests for
 * operations, enums and structs always throw.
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
import ru.jallezo.uml.foundation.core.MConstraint;
import ru.jallezo.uml.foundation.core.MConstraintClass;
import ru.jallezo.uml.foundation.core.MCorePackage;
import ru.jallezo.uml.foundation.data_types.MBooleanExpression;
import ru.jallezo.uml.foundation.data_types.MVisibilityKind;

public class UMLConstraintClassImpl
	extends MDFClassImpl
	implements MConstraintClass {
		public Class mdfGetFeatureElementType(String featureName) {
			return super.mdfGetFeatureElementType(featureName);
		}
		public Class mdfGetFeatureType(String featureName) {
			return super.mdfGetFeatureType(featureName);
		}
		/***********************************************************************
Creates an instance of Constraint.
		***********************************************************************/
		public final MConstraint createMConstraint() throws JmiException {
			// mConstraintType is filled on first use by loadClass through the assignment inside
			// the conditional; the cast requires the created object to be an MConstraint.
			return ((MConstraint) mdfOutermostPackage
			.create(
			UMLConstraintClassImpl.mConstraintType != null
			? UMLConstraintClassImpl.mConstraintType
			: (UMLConstraintClassImpl.mConstraintType =
			UMLConstraintClassImpl.loadClass("ru.jallezo.uml.foundation.core.MConstraint"))));
		}

		/***********************************************************************
Creates an instance of Constraint (naming, visibility, specification, body).
		***********************************************************************/
		public final MConstraint createMConstraint(
			String name,
			MVisibilityKind visibility,
			boolean isSpecification,
			MBooleanExpression body)
			throws JmiException {
				// The cast to UMLConstraintImpl means create must return that implementation
				// class; otherwise a ClassCastException is thrown before any attribute is set.
				UMLConstraintImpl handle =
				((UMLConstraintImpl) mdfOutermostPackage
				.create(
				UMLConstraintClassImpl.mConstraintType != null
				? UMLConstraintClassImpl.mConstraintType
				: (UMLConstraintClassImpl.mConstraintType =
				UMLConstraintClassImpl.loadClass("ru.jallezo.uml.foundation.core.MConstraint"))));
				// Attributes are set after creation in parameter order, so if a later setter
				// throws, the new object keeps the attributes already set.
				handle.setName(name);
				handle.setVisibility(visibility);
				handle.setSpecification(isSpecification);
				handle.setBody(body);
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
		public void refSetValue(String attrName, Object newValue)
			throws JmiException {
				super.refSetValue(attrName, newValue);
		}
		/**
		 * Constraint offers no reflective operations: a request by metaobject throws
		 * InvalidCallException with this class's metaobject, and one by name throws
		 * InvalidNameException.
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
		 * A null list throws NullPointerException with a bundle message; size 0 calls the
		 * no-argument creator, size 4 the full one, and any other size, such as 6, throws
		 * WrongSizeException. For example ["inv", visibility, FALSE, expr] creates a constraint
		 * named inv, not a specification, with expr as its body.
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
				return createMConstraint();
			else if (args.size() != 4)
				throw new WrongSizeException(this.refMetaObject());

			String name;
			MVisibilityKind visibility;
			boolean isSpecification;
			MBooleanExpression body;
			Object value;
			// Each element is checked by instanceof in order; since instanceof is false for null,
			// a null name, visibility or body is rejected with TypeMismatchException naming the
			// expected class.
			value = args.get(0);
			if (value instanceof String)
				name = (String) value;
			else
				throw new TypeMismatchException(UMLConstraintClassImpl.stringType != null ? UMLConstraintClassImpl.stringType : (UMLConstraintClassImpl.stringType = UMLConstraintClassImpl.loadClass("java.lang.String")), value, this.refMetaObject());

			value = args.get(1);
			if (value instanceof MVisibilityKind)
				visibility = (MVisibilityKind) value;
			else
				throw new TypeMismatchException(UMLConstraintClassImpl.mVisibilityKindType != null ? UMLConstraintClassImpl.mVisibilityKindType : (UMLConstraintClassImpl.mVisibilityKindType = UMLConstraintClassImpl.loadClass("ru.jallezo.uml.foundation.data_types.MVisibilityKind")), value, this.refMetaObject());

			// The specification flag must be a boxed Boolean, which is unboxed; any other type, or
			// null, throws.
			value = args.get(2);
			if (value instanceof Boolean)
				isSpecification = ((Boolean) value).booleanValue();
			else
				throw new TypeMismatchException(UMLConstraintClassImpl.booleanType != null ? UMLConstraintClassImpl.booleanType : (UMLConstraintClassImpl.booleanType = UMLConstraintClassImpl.loadClass("java.lang.Boolean")), value, this.refMetaObject());

			// The body must implement MBooleanExpression; its class is cached separately in
			// mBooleanExpressionType.
			value = args.get(3);
			if (value instanceof MBooleanExpression)
				body = (MBooleanExpression) value;
			else
				throw new TypeMismatchException(UMLConstraintClassImpl.mBooleanExpressionType != null ? UMLConstraintClassImpl.mBooleanExpressionType : (UMLConstraintClassImpl.mBooleanExpressionType = UMLConstraintClassImpl.loadClass("ru.jallezo.uml.foundation.data_types.MBooleanExpression")), value, this.refMetaObject());


			// Reached only after all four checks pass, so the typed creator gets correctly typed
			// values.
			return createMConstraint(
			name,
			visibility,
			isSpecification,
			body);
		}
		/**
		 * No enumerations are defined for Constraint: null arguments throw NullPointerException,
		 * all others an invalid call or invalid name exception.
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
		 * Struct creation always fails: a null name throws NullPointerException with a bundle
		 * message, any other name throws InvalidNameException.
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
		 * A null dataType throws NullPointerException with a bundle message; a non-null one throws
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
		 * Fetches and casts the MCorePackage metaobject from the outermost package on the first
		 * call only, then returns the stored value.
		 */
		public RefPackage refImmediatePackage() {
			if (this.mdfImmediatePackage == null)
				this.mdfImmediatePackage =
				(MCorePackage) mdfOutermostPackage.getMetaObject(
				UMLConstraintClassImpl.mCorePackageType != null
				? UMLConstraintClassImpl.mCorePackageType
				: (UMLConstraintClassImpl.mCorePackageType =
				UMLConstraintClassImpl.loadClass("ru.jallezo.uml.foundation.core.MCorePackage")));
				return this.mdfImmediatePackage;
		}
		public String mdfGetMofName() {
			return "Constraint";
		}
		/**
		 * Shares the mConstraintType cache with the creators, so the class is loaded at most once
		 * across them.
		 */
		public Class mdfGetInstanceInterfaceClass() {
			return UMLConstraintClassImpl.mConstraintType != null
			? UMLConstraintClassImpl.mConstraintType
			: (UMLConstraintClassImpl.mConstraintType =
			UMLConstraintClassImpl.loadClass("ru.jallezo.uml.foundation.core.MConstraint"));
		}
		public Class mdfGetInterfaceClass() {
			return UMLConstraintClassImpl.mConstraintClassType != null
			? UMLConstraintClassImpl.mConstraintClassType
			: (UMLConstraintClassImpl.mConstraintClassType =
			UMLConstraintClassImpl.loadClass("ru.jallezo.uml.foundation.core.MConstraintClass"));
		}
		/**
		 * Created once per instance as an MDFAllTypeCollection over this class and one proxy, the
		 * metaobject the outermost package returns for MConstraintClass.
		 */
		public Collection refAllOfType() {
			if (allOfType__ == null) {
				List allOfProxies = new ArrayList();
				allOfProxies.add(
				mdfOutermostPackage.getMetaObject(
				UMLConstraintClassImpl.mConstraintClassType != null
				? UMLConstraintClassImpl.mConstraintClassType
				: (UMLConstraintClassImpl.mConstraintClassType =
				UMLConstraintClassImpl.loadClass("ru.jallezo.uml.foundation.core.MConstraintClass"))));
				allOfType__ = new MDFAllTypeCollection(this, allOfProxies);
			}
			return allOfType__;
		}
		/**
		 * Looked up by "Core" and "Constraint" and cached; the exceptions above report it.
		 */
		public RefObject refMetaObject() {
			if (metaobject == null)
				metaobject = mdfOutermostPackage.getMofMetaObject("Core", "Constraint");

			return metaobject;
		}
		/**
		 * Converts the checked ClassNotFoundException to NoClassDefFoundError so the lazy lookups
		 * can run inside expressions without a throws clause.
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
		 * The outermost package is handed to the superclass; methods here use the inherited
		 * mdfOutermostPackage.
		 */
		public UMLConstraintClassImpl(MDFOutermostPackageImpl outermost) {
			super(outermost);
		}
		/************* Fields ********************************************************/
		private MCorePackage mdfImmediatePackage = null;
		/**
		 * Per-instance caches, null until their getters first run.
		 */
		private Collection allOfType__ = null;
		private RefObject metaobject = null;
		/**
		 * Static caches shared by every instance and filled on first use by the conditional
		 * lookups.
		 */
		private static Class mConstraintType;
		private static Class stringType;
		private static Class mVisibilityKindType;
		private static Class booleanType;
		private static Class mBooleanExpressionType;
		private static Class mCorePackageType;
		private static Class mConstraintClassType;
	}
