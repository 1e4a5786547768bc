/*
 * Acts as the class proxy of one metaclass: it knows the proxy interface and the instance
 * interface, creates instances in its repository and lists them. A proxy built with only the
 * repository relies on mdfGetInterfaceClass, whether the constructor's value or a subclass's
 * override, to derive the instance interface. Creation checks the arguments against the
 * repository's attribute list for the metaclass before any object exists, then sets each value by
 * name. Feature, operation, enum and struct calls all throw, because the proxy has none of its
 * own.
 */
package ru.jallezo.mdf.impl;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.jmi.reflect.InvalidCallException;
import javax.jmi.reflect.InvalidNameException;
import javax.jmi.reflect.RefEnum;
import javax.jmi.reflect.RefException;
import javax.jmi.reflect.RefObject;
import javax.jmi.reflect.RefStruct;
import javax.jmi.reflect.TypeMismatchException;
import javax.jmi.reflect.WrongSizeException;

import ru.jallezo.mdf.ext.MDFClass;

/**
 * Class proxy of a metaclass. Subclasses written per metaclass override what they offer; a
 * metaclass without one gets an instance of this class (behind a java.lang.reflect.Proxy where a
 * proxy interface exists), which creates instances, bare or with their attribute values, and lists
 * them.
 */
public class MDFClassImpl extends MDFBaseObjectImpl implements MDFClass {
  /**
   * Null when the one-argument constructor was used.
   */
  private Class proxyIface;
  /**
   * Filled lazily on first use from the proxy interface's name.
   */
  private Class instanceIface;

  public MDFClassImpl(MDFOutermostPackageImpl outermostPackage) {
    super(outermostPackage);
  }

  MDFClassImpl(MDFOutermostPackageImpl outermostPackage, Class proxyIface, Class instanceIface) {
    super(outermostPackage);
    this.proxyIface = proxyIface;
    this.instanceIface = instanceIface;
  }

  public Class mdfGetInterfaceClass() {
    return proxyIface;
  }

  public Class mdfGetInstanceInterfaceClass() {
    if (instanceIface == null) {
      String n = mdfGetInterfaceClass().getName();
      // For example, a proxy interface x.y.AttributeClass gives x.y.Attribute: the name minus the
      // five characters of "Class".
      instanceIface = MDFOutermostPackageImpl.classOrNull(n.substring(0, n.length() - "Class".length()));
    }
    return instanceIface;
  }

  public String mdfGetMofName() {
    return MDFOutermostPackageImpl.mofName(mdfGetInstanceInterfaceClass());
  }

  // A class proxy has no classifier-level features or operations.
  public Class mdfGetFeatureType(String featureName) {
    throw new InvalidNameException(featureName);
  }

  public Class mdfGetFeatureElementType(String featureName) {
    throw new InvalidNameException(featureName);
  }

  public Object refGetValue(String featureName) {
    throw new InvalidNameException(featureName);
  }

  public Object refGetValue(RefObject feature) {
    throw new InvalidCallException(feature, refMetaObject());
  }

  public void refSetValue(String featureName, Object value) {
    throw new InvalidNameException(featureName);
  }

  public void refSetValue(RefObject feature, Object value) {
    throw new InvalidCallException(feature, refMetaObject());
  }

  public Object refInvokeOperation(String op, List args) throws RefException {
    throw new InvalidNameException(op);
  }

  public Object refInvokeOperation(RefObject op, List args) throws RefException {
    throw new InvalidCallException(op, refMetaObject());
  }

  public RefObject refCreateInstance(List args) {
    // Null args is refused; an empty list asks for a bare instance.
    if (args == null)
      throw new NullPointerException(mdfOutermostPackage.getLocalizedString("MDFClassImpl_NullInstanceArgs"));
    Class iface = mdfGetInstanceInterfaceClass();
    // An empty list is matched against an empty attribute list and passes; a non-empty one must
    // give exactly one value per attribute, in the order the repository lists them.
    List attrs = args.isEmpty() ? Collections.EMPTY_LIST : mdfOutermostPackage.attributes(iface);
    if (args.size() != attrs.size())
      throw new WrongSizeException(refMetaObject());
    for (int i = 0; i < attrs.size(); i++) {
      Class type = ((MDFObjectImpl.Feature) attrs.get(i)).type;
      // isInstance is false for null, so no value in a non-empty list may be null.
      if (!type.isInstance(args.get(i)))
        throw new TypeMismatchException(type, args.get(i), refMetaObject());
    }
    // Size and type checks all run before the object is created, so an argument that fails them
    // leaves the repository unchanged.
    RefObject o = mdfOutermostPackage.create(iface);
    for (int i = 0; i < attrs.size(); i++)
      o.refSetValue(((MDFObjectImpl.Feature) attrs.get(i)).name, args.get(i));
    return o;
  }

  public Collection refAllOfType() {
    // Each read rescans the repository, and the match is by isInstance, so instances of
    // metaclasses whose interfaces extend this one are listed too.
    return new MDFAllTypeCollection(this, Collections.singletonList(this));
  }

  public RefEnum refCreateEnum(String enumName, String literalName) {
    throw new InvalidNameException(enumName);
  }

  public RefEnum refCreateEnum(RefObject metaEnum, String literalName) {
    throw new InvalidCallException(metaEnum, refMetaObject());
  }

  public RefStruct refCreateStruct(String structName, List args) {
    throw new InvalidNameException(structName);
  }

  public RefStruct refCreateStruct(RefObject dataType, List args) {
    throw new InvalidCallException(dataType, refMetaObject());
  }

  public RefObject refMetaObject() {
    Class i = mdfGetInstanceInterfaceClass();
    // The meta object is looked up by the package name and MOF name derived from the instance
    // interface.
    return mdfOutermostPackage.getMofMetaObject(MDFOutermostPackageImpl.mofPackageName(i), mdfGetMofName());
  }

  public String toString() {
    return mdfGetMofName() + " class proxy";
  }
}
