/*
 * Implements a terminate action model element on top of the general action implementation. It adds
 * no features of its own, so its list callbacks, feature type lookups and reflective get and set
 * calls pass straight to the superclass, and reflective operation calls are rejected. Interface
 * Class objects are resolved by name on first use and cached in static fields. The class proxy is
 * fetched once from the outermost package and cached per instance, and the meta object is reached
 * through it.
 */
package ru.jallezo.uml.impl.behavioral_elements.common_behavior;

import java.util.Collection;
import java.util.List;

import javax.jmi.reflect.InvalidCallException;
import javax.jmi.reflect.InvalidNameException;

import ru.jallezo.mdf.ext.MDFClass;
import ru.jallezo.mdf.ext.MDFObject;
import ru.jallezo.mdf.impl.MDFListImpl;
import ru.jallezo.mdf.impl.MDFOutermostPackageImpl;
import ru.jallezo.uml.behavioral_elements.common_behavior.MTerminateAction;

public class UMLTerminateActionImpl extends UMLActionImpl implements MTerminateAction {
  /**
   * Copies the superclass data first, then checks that the source is a terminate action and that
   * clz is MTerminateAction or a subtype of it. This level has no attributes of its own to copy.
   */
  protected void mdfReplaceData(MDFObject mdfO, Class clz) {
  super.mdfReplaceData(mdfO, clz);
    if (mdfO instanceof MTerminateAction && (terminateActionIface != null ? terminateActionIface : (terminateActionIface = classForName("ru.jallezo.uml.behavioral_elements.common_behavior.MTerminateAction"))).isAssignableFrom(clz)) {
      UMLTerminateActionImpl that = (UMLTerminateActionImpl)mdfO;
    }
  }
  public Collection mdfGetElementContents() {
    // Takes the superclass contents and removes a null entry; Collection.remove drops at most one
    // occurrence.
    Collection _ret = super.mdfGetElementContents();
    _ret.remove(null);
    return _ret;
  }
  /**
   * The first call resolves the interface by name and stores it in the static field; later calls
   * return the cached Class.
   */
  public Class mdfGetInterfaceClass() {return terminateActionIface != null ? terminateActionIface : (terminateActionIface = classForName("ru.jallezo.uml.behavioral_elements.common_behavior.MTerminateAction"));}
  protected void cleanup() {
    super.cleanup();
  }
  public void checkAddedElement(MDFListImpl l, int c, Object o) {
    // The switch has only a default branch because this class has no feature codes of its own, so
    // each code goes to the superclass check; the two callbacks below follow the same pattern.
    switch(c) {
      default: super.checkAddedElement(l, c, o);
    }
  }
  public void elementAdded(MDFListImpl mdfL, int c, int i, Object e) {
    switch (c) {
      default: super.elementAdded(mdfL, c, i, e);
    }
  }
  public void elementRemoved(MDFListImpl mdfL, int c, int i, Object e) {
    switch (c) {
      default: super.elementRemoved(mdfL, c, i, e);
    }
  }
  public Class mdfGetFeatureElementType(String featureName) {
    return super.mdfGetFeatureElementType(featureName);
  }
  public Class mdfGetFeatureType(String featureName) {
    return super.mdfGetFeatureType(featureName);
  }
  public Object refGetValue(javax.jmi.reflect.RefObject refObject) throws javax.jmi.reflect.JmiException {
    return super.refGetValue(refObject);
  }
  public Object refGetValue(String nameRef) throws javax.jmi.reflect.JmiException {
    return super.refGetValue(nameRef);
  }
  public void refSetValue(javax.jmi.reflect.RefObject refObject, Object o) throws javax.jmi.reflect.JmiException {
    super.refSetValue(refObject, o);
  }
  public void refSetValue(String nameRef, Object o) throws javax.jmi.reflect.JmiException {
    super.refSetValue(nameRef, o);
  }
  public Object refInvokeOperation(javax.jmi.reflect.RefObject refObject, java.util.List list) throws javax.jmi.reflect.JmiException, javax.jmi.reflect.RefException {
    // Always throws, whatever operation is named or passed.
    throw new InvalidCallException(refObject, refMetaObject());
  }
  public Object refInvokeOperation(String nameRef, java.util.List list) throws javax.jmi.reflect.JmiException, javax.jmi.reflect.RefException {
    throw new InvalidNameException(nameRef);
  }
  public javax.jmi.reflect.RefObject refMetaObject() {
    // Reaches the meta object through refClass, so the first call here also triggers and caches
    // the class proxy lookup.
    return refClass().refMetaObject();
  }
  public javax.jmi.reflect.RefClass refClass() throws javax.jmi.reflect.JmiException {
    // thisCls is cached per instance and found in the outermost package by the
    // MTerminateActionClass interface, which is itself resolved lazily.
    if (thisCls == null) {
      thisCls = (MDFClass)mdfOutermostPackage.getMetaObject(terminateActionClassIface != null ? terminateActionClassIface : (terminateActionClassIface = classForName("ru.jallezo.uml.behavioral_elements.common_behavior.MTerminateActionClass")));
    }
    return thisCls;
  }
  public Collection refVerifyConstraints(boolean b) {
    // Always throws, using a localized message taken from the outermost package.
    throw new RuntimeException(mdfOutermostPackage.getLocalizedString("MDFNotImpl"));
  }
  public List internalGetOppositeCollection(int c, Object e) {
    switch(c) {
    default:
      return super.internalGetOppositeCollection(c,e);
    }
  }
  static private Class terminateActionIface;
  static private Class terminateActionClassIface;
  /**
   * Turns the checked ClassNotFoundException into NoClassDefFoundError, an unchecked Error, so the
   * lazy getters that call this need no throws clause.
   */
  static Class classForName(String name) {
    try {
      return Class.forName(name);
    }
    catch (ClassNotFoundException ex) {
      throw new NoClassDefFoundError(ex.getMessage());
    }
  }
  private MDFClass thisCls = null;
  public UMLTerminateActionImpl(MDFOutermostPackageImpl mdfOP) {
    super(mdfOP);
  }

}
