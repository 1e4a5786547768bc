/*
 * Acts as the class proxy for uninterpreted actions: it creates instances and answers reflective
 * questions about the type. refCreateInstance checks a raw argument list position by position and
 * then forwards to the typed factory. The typed factory creates an instance through the outermost
 * package and calls each attribute setter in turn. The immediate package, the MOF meta object and
 * the all-of-type collection are looked up on first use and cached in instance fields, while
 * interface Class objects are cached in static fields resolved by name. Reflective enum, struct
 * and operation calls always end in an exception.
 */
package ru.jallezo.uml.impl.behavioral_elements.common_behavior;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.jmi.reflect.InvalidCallException;
import javax.jmi.reflect.InvalidNameException;
import javax.jmi.reflect.JmiException;
import javax.jmi.reflect.RefEnum;
import javax.jmi.reflect.RefObject;
import javax.jmi.reflect.RefPackage;
import javax.jmi.reflect.RefStruct;
import javax.jmi.reflect.TypeMismatchException;
import javax.jmi.reflect.WrongSizeException;

import ru.jallezo.mdf.impl.MDFAllTypeCollection;
import ru.jallezo.mdf.impl.MDFClassImpl;
import ru.jallezo.mdf.impl.MDFOutermostPackageImpl;
import ru.jallezo.uml.behavioral_elements.common_behavior.MCommonBehaviorPackage;
import ru.jallezo.uml.behavioral_elements.common_behavior.MUninterpretedAction;
import ru.jallezo.uml.behavioral_elements.common_behavior.MUninterpretedActionClass;

public class UMLUninterpretedActionClassImpl extends MDFClassImpl implements MUninterpretedActionClass {
  public Class mdfGetFeatureElementType(String featureName) {
    return super.mdfGetFeatureElementType(featureName);
  }
  public Class mdfGetFeatureType(String featureName) {
    return super.mdfGetFeatureType(featureName);
  }
  public final MUninterpretedAction createMUninterpretedAction() throws JmiException {
    // Creates an instance by its interface through the outermost package and sets no attributes.
    return (MUninterpretedAction)mdfOutermostPackage.create(uninterpretedActionIface != null ? uninterpretedActionIface : (uninterpretedActionIface = classForName("ru.jallezo.uml.behavioral_elements.common_behavior.MUninterpretedAction")));
  }
  public final MUninterpretedAction createMUninterpretedAction(java.lang.String name, ru.jallezo.uml.foundation.data_types.MVisibilityKind visibility, boolean isSpecification, ru.jallezo.uml.foundation.data_types.MIterationExpression recurrence, ru.jallezo.uml.foundation.data_types.MObjectSetExpression target, boolean isAsynchronous, ru.jallezo.uml.foundation.data_types.MActionExpression script) throws JmiException {
    // The cast assumes the outermost package builds a UMLUninterpretedActionImpl for this
    // interface; any other implementation would raise ClassCastException before a setter runs. The
    // setters then run in parameter order.
    UMLUninterpretedActionImpl action = (UMLUninterpretedActionImpl)mdfOutermostPackage.create(uninterpretedActionIface != null ? uninterpretedActionIface : (uninterpretedActionIface = classForName("ru.jallezo.uml.behavioral_elements.common_behavior.MUninterpretedAction")));
    action.setName(name);
    action.setVisibility(visibility);
    action.setSpecification(isSpecification);
    action.setRecurrence(recurrence);
    action.setTarget(target);
    action.setAsynchronous(isAsynchronous);
    action.setScript(script);
    return action;
  }
  public Object refGetValue(String nameRef) throws javax.jmi.reflect.JmiException {
    return super.refGetValue(nameRef);
  }
  public Object refGetValue(javax.jmi.reflect.RefObject refObject) throws javax.jmi.reflect.JmiException {
    return super.refGetValue(refObject);
  }
  public void refSetValue(javax.jmi.reflect.RefObject refObject, Object o) throws javax.jmi.reflect.JmiException {
    super.refSetValue(refObject,o);
  }
  public void refSetValue(String nameRef, Object o) throws javax.jmi.reflect.JmiException {
    super.refSetValue(nameRef,o);
  }
  public Object refInvokeOperation(javax.jmi.reflect.RefObject refObject, java.util.List list) throws javax.jmi.reflect.JmiException, javax.jmi.reflect.RefException {
    throw new InvalidCallException(refObject, refMetaObject());
  }
  public Object refInvokeOperation(String nameRef, java.util.List list) throws javax.jmi.reflect.JmiException, javax.jmi.reflect.RefException {
    throw new InvalidNameException(nameRef);
  }
  public javax.jmi.reflect.RefObject refCreateInstance(java.util.List list) throws javax.jmi.reflect.JmiException {
    // A null list is rejected with a NullPointerException whose message comes from the package
    // resource bundle.
    if (list == null) {
      String nullInstArg = "";
      nullInstArg = mdfOutermostPackage.getResourceBundle().getString("MDFClassImpl_NullInstanceArgs");
      throw new NullPointerException(nullInstArg);
    }
    // An empty list is treated like the no-argument factory and gives an instance with no
    // attributes set.
    if (list.size() == 0) {
      return createMUninterpretedAction();
    }
    // Any other size must be exactly seven, in the order name, visibility, isSpecification,
    // recurrence, target, isAsynchronous, script. For example, a list of three values throws
    // WrongSizeException.
    if (list.size() != 7) {
      throw new WrongSizeException(refMetaObject());
    }
    Object attribute_value;
    // name
    attribute_value = list.get(0);
    // instanceof is false for null, so a null name is rejected with TypeMismatchException. The
    // same holds for every position below, so no attribute can be passed as null through this
    // method.
    if( ! (attribute_value instanceof java.lang.String) ) {
      throw new TypeMismatchException(stringType != null ? stringType : (stringType = classForName("java.lang.String")), attribute_value,refMetaObject());
    }
    java.lang.String name = (java.lang.String)attribute_value;
    // visibility
    attribute_value = list.get(1);
    if( ! (attribute_value instanceof ru.jallezo.uml.foundation.data_types.MVisibilityKind) ) {
      throw new TypeMismatchException(visibilityKindType != null ? visibilityKindType : (visibilityKindType = classForName("ru.jallezo.uml.foundation.data_types.MVisibilityKind")), attribute_value,refMetaObject());
    }
    ru.jallezo.uml.foundation.data_types.MVisibilityKind visibility = (ru.jallezo.uml.foundation.data_types.MVisibilityKind)attribute_value;
    // isSpecification
    attribute_value = list.get(2);
    // Booleans must arrive boxed and are unboxed to the primitive the typed factory expects; a
    // String such as "true" does not match.
    if( ! (attribute_value instanceof Boolean) ) {
      throw new TypeMismatchException(booleanType != null ? booleanType : (booleanType = classForName("java.lang.Boolean")), attribute_value,refMetaObject());
    }
    boolean isSpecification = ((Boolean)attribute_value).booleanValue();
    // recurrence
    attribute_value = list.get(3);
    if( ! (attribute_value instanceof ru.jallezo.uml.foundation.data_types.MIterationExpression) ) {
      throw new TypeMismatchException(iterationExpressionType != null ? iterationExpressionType : (iterationExpressionType = classForName("ru.jallezo.uml.foundation.data_types.MIterationExpression")), attribute_value,refMetaObject());
    }
    ru.jallezo.uml.foundation.data_types.MIterationExpression recurrence = (ru.jallezo.uml.foundation.data_types.MIterationExpression)attribute_value;
    // target
    attribute_value = list.get(4);
    if( ! (attribute_value instanceof ru.jallezo.uml.foundation.data_types.MObjectSetExpression) ) {
      throw new TypeMismatchException(objectSetExpressionType != null ? objectSetExpressionType : (objectSetExpressionType = classForName("ru.jallezo.uml.foundation.data_types.MObjectSetExpression")), attribute_value,refMetaObject());
    }
    ru.jallezo.uml.foundation.data_types.MObjectSetExpression target = (ru.jallezo.uml.foundation.data_types.MObjectSetExpression)attribute_value;
    // isAsynchronous
    attribute_value = list.get(5);
    if( ! (attribute_value instanceof Boolean) ) {
      throw new TypeMismatchException(booleanType != null ? booleanType : (booleanType = classForName("java.lang.Boolean")), attribute_value,refMetaObject());
    }
    boolean isAsynchronous = ((Boolean)attribute_value).booleanValue();
    // script
    attribute_value = list.get(6);
    if( ! (attribute_value instanceof ru.jallezo.uml.foundation.data_types.MActionExpression) ) {
      throw new TypeMismatchException(actionExpressionType != null ? actionExpressionType : (actionExpressionType = classForName("ru.jallezo.uml.foundation.data_types.MActionExpression")), attribute_value,refMetaObject());
    }
    ru.jallezo.uml.foundation.data_types.MActionExpression script = (ru.jallezo.uml.foundation.data_types.MActionExpression)attribute_value;
    // Creation happens only here, after all seven values have passed their checks, so a type error
    // never leaves a half-initialised instance in the package.
    return createMUninterpretedAction(name,visibility,isSpecification,recurrence,target,isAsynchronous,script);
  }
  public RefEnum refCreateEnum(RefObject enumClass, String nameToValue) throws JmiException {
    // The null check comes first, so a null argument gives NullPointerException instead of
    // InvalidCallException.
    if (enumClass == null) {
      throw new NullPointerException();
    }
    // Any non-null enum class is rejected.
    throw new InvalidCallException(enumClass, refMetaObject());
  }
  public RefEnum refCreateEnum(String enumName, String nameToValue) throws JmiException {
    if (enumName == null) {
      throw new NullPointerException();
    }
    // Any non-null enum name is rejected as unknown.
    throw new InvalidNameException(enumName);
  }
  public RefStruct refCreateStruct(String structName, java.util.List nameToValue) throws javax.jmi.reflect.JmiException {
    if (structName == null) {
      String nullStructClass = "";
      nullStructClass = mdfOutermostPackage.getResourceBundle().getString("MDFClassImpl_NullStructClass");
      throw new NullPointerException(nullStructClass);
    }
    // Any non-null struct name is rejected as unknown.
    throw new InvalidNameException(structName);
  }
  public RefStruct refCreateStruct(RefObject refStructureClass, java.util.List nameToValue) throws JmiException {
    if (refStructureClass == null) {
      String nullEnumClass = "";
      nullEnumClass = mdfOutermostPackage.getResourceBundle().getString("MDFClassImpl_NullEnumClass");
      throw new NullPointerException(nullEnumClass);
    }
    // Any non-null structure class is rejected.
    throw new InvalidNameException(null);
  }
  public RefPackage refImmediatePackage() {
    // Looked up once in the outermost package by the MCommonBehaviorPackage interface and cached
    // in the instance field.
    if (mdfImmediatePackage == null) {
      mdfImmediatePackage = (MCommonBehaviorPackage)mdfOutermostPackage.getMetaObject(commonBehaviorPackageIface != null ? commonBehaviorPackageIface : (commonBehaviorPackageIface = classForName("ru.jallezo.uml.behavioral_elements.common_behavior.MCommonBehaviorPackage")));
    }
    return mdfImmediatePackage;
  }
  public String mdfGetMofName() {
    return "UninterpretedAction";
  }
  public Class mdfGetInstanceInterfaceClass() {
    // Gives the interface of the instances this proxy creates, which is the same cached Class that
    // the factories use.
    return uninterpretedActionIface != null ? uninterpretedActionIface : (uninterpretedActionIface = classForName("ru.jallezo.uml.behavioral_elements.common_behavior.MUninterpretedAction"));
  }
  public Class mdfGetInterfaceClass() {
    // Gives the interface of the proxy itself, as opposed to the instance interface above.
    return uninterpretedActionClassIface != null ? uninterpretedActionClassIface : (uninterpretedActionClassIface = classForName("ru.jallezo.uml.behavioral_elements.common_behavior.MUninterpretedActionClass"));
  }
  public Collection refAllOfType() {
    // Built once: the list holds the meta object registered in the outermost package for
    // MUninterpretedActionClass. It is wrapped together with this proxy in an
    // MDFAllTypeCollection, and that same collection object is returned on every later call.
    if (allOfType__ == null) {
      List l = new ArrayList();
      l.add(mdfOutermostPackage.getMetaObject(uninterpretedActionClassIface != null ? uninterpretedActionClassIface : (uninterpretedActionClassIface = classForName("ru.jallezo.uml.behavioral_elements.common_behavior.MUninterpretedActionClass"))));
      allOfType__ = new MDFAllTypeCollection(this, l);
    }
    return allOfType__;
  }
  public RefObject refMetaObject() {
    if (metaobject == null) {
      // Found by package name and class name in the outermost package on the first call, then
      // cached.
      metaobject = mdfOutermostPackage.getMofMetaObject( "Common_Behavior","UninterpretedAction");
    }
    return metaobject;
  }
  private MCommonBehaviorPackage mdfImmediatePackage = null;
  static private Class uninterpretedActionIface;
  static private Class stringType;
  static private Class visibilityKindType;
  static private Class booleanType;
  static private Class iterationExpressionType;
  static private Class objectSetExpressionType;
  static private Class actionExpressionType;
  static private Class commonBehaviorPackageIface;
  static private Class uninterpretedActionClassIface;
  /**
   * Wraps ClassNotFoundException in NoClassDefFoundError, an unchecked Error, so the lazy Class
   * getters can be used inside expressions without a throws clause.
   */
  static Class classForName(String name) {
    try {
      return Class.forName(name);
    }
    catch (ClassNotFoundException ex) {
      throw new NoClassDefFoundError(ex.getMessage());
    }
  }
  /**
   * Null until refAllOfType first runs.
   */
  private Collection allOfType__ = null;
  /**
   * Null until refMetaObject first runs.
   */
  private RefObject metaobject = null;
  public UMLUninterpretedActionClassImpl(MDFOutermostPackageImpl mdfOP) {
    super(mdfOP);
  }

}
