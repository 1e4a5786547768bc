/*
 * Implements the reflective link operations for the association between a model element acting as
 * client and the dependencies it takes part in. The `ref*` methods validate argument types against
 * `MModelElement` and `MDependency`, then delegate to typed helpers. The helpers cast to the
 * concrete model classes and work on their stored collections. Both ends are collection-valued:
 * querying either end returns a collection rather than a single object. Interface classes, the
 * immediate package and the metaobject are loaded lazily and cached.
 */
package ru.jallezo.uml.impl.foundation.core;

import java.util.Collection;

import javax.jmi.model.AssociationEnd;
import javax.jmi.reflect.InvalidCallException;
import javax.jmi.reflect.JmiException;
import javax.jmi.reflect.RefObject;
import javax.jmi.reflect.RefPackage;
import javax.jmi.reflect.TypeMismatchException;

import ru.jallezo.mdf.impl.MDFAssociationImpl;
import ru.jallezo.mdf.impl.MDFBaseObjectImpl;
import ru.jallezo.mdf.impl.MDFOutermostPackageImpl;
import ru.jallezo.uml.foundation.core.MAClientClientDependency;
import ru.jallezo.uml.foundation.core.MCorePackage;
import ru.jallezo.uml.foundation.core.MDependency;
import ru.jallezo.uml.foundation.core.MModelElement;

public class UMLAClientClientDependencyImpl extends MDFAssociationImpl implements MAClientClientDependency {
  /**
   * Static cache filled on the first call to `mdfGetInterfaceClass` and shared by all instances.
   */
  private static Class maClientClientDependencyClass = null;

  public Class mdfGetInterfaceClass() {
    return maClientClientDependencyClass != null ?
        maClientClientDependencyClass :
        (maClientClientDependencyClass = loadClass(
            "ru.jallezo.uml.foundation.core.MAClientClientDependency"));
  }

  private MCorePackage mdfImmediatePackage = null;

  public RefPackage refImmediatePackage() {
    if (mdfImmediatePackage == null) {
      // Looks up the owning package by its `MCorePackage` interface class and caches it per
      // instance.
      mdfImmediatePackage = (MCorePackage)mdfOutermostPackage.getMetaObject(
          mCorePackageClass != null ?
          mCorePackageClass :
          (mCorePackageClass = loadClass(
          "ru.jallezo.uml.foundation.core.MCorePackage")));
    }
    return mdfImmediatePackage;
  }

  public String mdfGetMofName() {
    return "A_client_clientDependency";
  }

  // link properties
  public final boolean refLinkExists(RefObject first, RefObject second)
      throws JmiException {
    // Arguments are checked in order, so a bad first argument is reported even if the second is
    // also wrong.
    if (!(first instanceof MModelElement))
      throw new TypeMismatchException(
          mModelElementClass != null ?
          mModelElementClass :
          (mModelElementClass = loadClass(
              "ru.jallezo.uml.foundation.core.MModelElement")),
          first, refMetaObject());
    if (!(second instanceof MDependency))
      throw new TypeMismatchException(
          mDependencyClass != null ?
          mDependencyClass :
          (mDependencyClass = loadClass(
              "ru.jallezo.uml.foundation.core.MDependency")),
          second, refMetaObject());
    return exists((MModelElement)first, (MDependency)second);
  }

  /**
   * The named end is the end whose objects are returned. For "client" a dependency is passed and
   * its clients are returned. For "clientDependency" a model element is passed and its
   * dependencies are returned. Any other end raises `InvalidCallException`.
   */
  public final Collection refQuery(AssociationEnd fixedEnd, RefObject fixedEnd_) throws JmiException {
    if (MDFBaseObjectImpl.checkQualifiedName(fixedEnd, "Core",
        "A_client_clientDependency", "client")) {
      if (fixedEnd_ instanceof MDependency)
        return getClient(
            (MDependency)fixedEnd_);
      throw new TypeMismatchException(
          mDependencyClass != null ?
          mDependencyClass :
          (mDependencyClass = loadClass(
              "ru.jallezo.uml.foundation.core.MDependency")),
          fixedEnd_, refMetaObject());
    } else
    if (MDFBaseObjectImpl.checkQualifiedName(fixedEnd, "Core",
        "A_client_clientDependency", "clientDependency")) {
      if (fixedEnd_ instanceof MModelElement)
        return getClientDependency(
            (MModelElement)fixedEnd_);
      throw new TypeMismatchException(
          mModelElementClass != null ?
          mModelElementClass :
          (mModelElementClass = loadClass(
              "ru.jallezo.uml.foundation.core.MModelElement")),
          fixedEnd_, refMetaObject());
    } else
      throw new InvalidCallException(fixedEnd_, refMetaObject());
  }

  /**
   * Uses plain string comparison on the end name; null or an unknown name ends in
   * `InvalidCallException`.
   */
  public final Collection refQuery(String fixedEnd, RefObject fixedEnd_) throws JmiException {
    if ("client".equals(fixedEnd)) {
      if (fixedEnd_ instanceof MDependency)
        return getClient(
            (MDependency)fixedEnd_);
      throw new TypeMismatchException(
          mDependencyClass != null ?
          mDependencyClass :
          (mDependencyClass = loadClass(
              "ru.jallezo.uml.foundation.core.MDependency")),
          fixedEnd_, refMetaObject());
    } else
    if ("clientDependency".equals(fixedEnd)) {
      if (fixedEnd_ instanceof MModelElement)
        return getClientDependency(
            (MModelElement)fixedEnd_);
      throw new TypeMismatchException(
          mModelElementClass != null ?
          mModelElementClass :
          (mModelElementClass = loadClass(
              "ru.jallezo.uml.foundation.core.MModelElement")),
          fixedEnd_, refMetaObject());
    } else
      throw new InvalidCallException(fixedEnd_, refMetaObject());
  }

  public final boolean refRemoveLink(RefObject first, RefObject second)
      throws JmiException {
    if (!(first instanceof MModelElement))
      throw new TypeMismatchException(
          mModelElementClass != null ?
          mModelElementClass :
          (mModelElementClass = loadClass(
              "ru.jallezo.uml.foundation.core.MModelElement")),
          first, refMetaObject());
    if (!(second instanceof MDependency))
      throw new TypeMismatchException(
          mDependencyClass != null ?
          mDependencyClass :
          (mDependencyClass = loadClass(
              "ru.jallezo.uml.foundation.core.MDependency")),
          second, refMetaObject());
    // The result is whatever `Collection.remove` reports on the client's dependency collection.
    return remove((MModelElement)first, (MDependency)second);
  }

  public final boolean refAddLink(RefObject first, RefObject second)
      throws JmiException {
    if (!(first instanceof MModelElement))
      throw new TypeMismatchException(
          mModelElementClass != null ?
          mModelElementClass :
          (mModelElementClass = loadClass(
              "ru.jallezo.uml.foundation.core.MModelElement")),
          first, refMetaObject());
    if (!(second instanceof MDependency))
      throw new TypeMismatchException(
          mDependencyClass != null ?
          mDependencyClass :
          (mDependencyClass = loadClass(
              "ru.jallezo.uml.foundation.core.MDependency")),
          second, refMetaObject());
    // Adds only to the client's dependency collection; the dependency's own client collection is
    // not changed here.
    return add((MModelElement)first, (MDependency)second);
  }

  public UMLAClientClientDependencyImpl(MDFOutermostPackageImpl outermostPackage) {
    super(outermostPackage);
  }

  private static Class mCorePackageClass = null;

  private static Class mModelElementClass = null;

  private static Class mDependencyClass = null;

  /**
   * Membership is tested only on the client side, so this method does not consult the dependency's
   * client collection. A client that is not a `UMLModelElementImpl` causes `ClassCastException`.
   */
  public final boolean exists(MModelElement client, MDependency clientDependency) throws JmiException {
    return ((UMLModelElementImpl)client).getClientDependency113().contains(clientDependency);
  }

  public final Collection getClientDependency(MModelElement client) throws JmiException {
    return ((UMLModelElementImpl)client).getClientDependency113();
  }

  /**
   * Reads the dependency side, returning the collection from `getClient111` rather than a single
   * object.
   */
  public final Collection getClient(MDependency clientDependency) throws JmiException {
    return ((UMLDependencyImpl)clientDependency).getClient111();
  }

  public final boolean remove(MModelElement client, MDependency clientDependency) throws JmiException {
    return ((UMLModelElementImpl)client).getClientDependency113().remove(clientDependency);
  }

  /**
   * Whether a duplicate add returns true depends on the collection that `getClientDependency113`
   * supplies.
   */
  public final boolean add(MModelElement client, MDependency clientDependency) throws JmiException {
    return ((UMLModelElementImpl)client).getClientDependency113().add(clientDependency);
  }

  /**
   * Fetched once from the "Core" package by the association's MOF name and used as context in
   * every thrown exception.
   */
  public RefObject refMetaObject() {
    if(metaobject == null)
      metaobject = mdfOutermostPackage.getMofMetaObject("Core", "A_client_clientDependency");
    return metaobject;
  }

  private RefObject metaobject = null;

  /**
   * Wraps `ClassNotFoundException` in `NoClassDefFoundError` so callers that cache the class need
   * not declare a checked exception.
   */
  static Class loadClass(String className) {
      try {
          return Class.forName(className);
      } catch (ClassNotFoundException e) {
          throw new NoClassDefFoundError(e.getMessage());
      }
  }
}
