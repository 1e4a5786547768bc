/*
 * Implements the reflective link operations for the association between a generalizable element
 * (the child end) and its generalizations. Each public `ref*` entry point first checks that its
 * arguments have the expected interface types and throws `TypeMismatchException` otherwise. It
 * then calls the matching typed method (`exists`, `add`, `remove`, `getGeneralization`,
 * `getChild`). Those typed methods cast to the concrete model classes and work directly on their
 * stored collections or fields, so the association keeps no link table of its own. Interface
 * classes, the owning package and the metaobject are each resolved lazily on first use and then
 * cached.
 */
package ru.jallezo.uml.impl.foundation.core;

import java.util.Collection;
import java.util.Collections;

import javax.jmi.model.AssociationEnd;
import javax.jmi.reflect.InvalidCallException;
import javax.jmi.reflect.JmiException;
import javax.jmi.reflect.RefObject;
import javax.jmi.reflect.RefPackage;
import javax.jmi.reflect.TypeMismatchException;

import ru.jallezo.mdf.impl.MDFAssociationImpl;
import ru.jallezo.mdf.impl.MDFBaseObjectImpl;
import ru.jallezo.mdf.impl.MDFOutermostPackageImpl;
import ru.jallezo.uml.foundation.core.MAChildGeneralization;
import ru.jallezo.uml.foundation.core.MCorePackage;
import ru.jallezo.uml.foundation.core.MGeneralizableElement;
import ru.jallezo.uml.foundation.core.MGeneralization;

public class UMLAChildGeneralizationImpl extends MDFAssociationImpl implements MAChildGeneralization {
  /**
   * Shared by all instances and filled on the first call to `mdfGetInterfaceClass`; the other
   * static class fields are filled the same way by whichever method first needs them.
   */
  private static Class maChildGeneralizationClass = null;

  public Class mdfGetInterfaceClass() {
    return maChildGeneralizationClass != null ?
        maChildGeneralizationClass :
        (maChildGeneralizationClass = loadClass(
            "ru.jallezo.uml.foundation.core.MAChildGeneralization"));
  }

  private MCorePackage mdfImmediatePackage = null;

  public RefPackage refImmediatePackage() {
    if (mdfImmediatePackage == null) {
      // The owning package is found by asking the outermost package for the object registered
      // under the `MCorePackage` interface, and the result is kept per instance.
      mdfImmediatePackage = (MCorePackage)mdfOutermostPackage.getMetaObject(
          mCorePackageClass != null ?
          mCorePackageClass :
          (mCorePackageClass = loadClass(
          "ru.jallezo.uml.foundation.core.MCorePackage")));
    }
    return mdfImmediatePackage;
  }

  public String mdfGetMofName() {
    return "A_child_generalization";
  }

  // link properties
  public final boolean refLinkExists(RefObject first, RefObject second)
      throws JmiException {
    // The first argument is checked before the second, so when both are wrong the exception
    // reports the first one.
    if (!(first instanceof MGeneralizableElement))
      throw new TypeMismatchException(
          mGeneralizableElementClass != null ?
          mGeneralizableElementClass :
          (mGeneralizableElementClass = loadClass(
              "ru.jallezo.uml.foundation.core.MGeneralizableElement")),
          first, refMetaObject());
    if (!(second instanceof MGeneralization))
      throw new TypeMismatchException(
          mGeneralizationClass != null ?
          mGeneralizationClass :
          (mGeneralizationClass = loadClass(
              "ru.jallezo.uml.foundation.core.MGeneralization")),
          second, refMetaObject());
    return exists((MGeneralizableElement)first, (MGeneralization)second);
  }

  /**
   * The named end gives the kind of object returned, and `fixedEnd_` must belong to the opposite
   * end. For "child" a generalization is passed and its single child comes back wrapped in a
   * one-element list. For "generalization" a generalizable element is passed and its
   * generalization collection is returned. An end with any other name raises
   * `InvalidCallException`.
   */
  public final Collection refQuery(AssociationEnd fixedEnd, RefObject fixedEnd_) throws JmiException {
    if (MDFBaseObjectImpl.checkQualifiedName(fixedEnd, "Core",
        "A_child_generalization", "child")) {
      if (fixedEnd_ instanceof MGeneralization)
        return Collections.singletonList(
            getChild(
                (MGeneralization)fixedEnd_));
      throw new TypeMismatchException(
          mGeneralizationClass != null ?
          mGeneralizationClass :
          (mGeneralizationClass = loadClass(
              "ru.jallezo.uml.foundation.core.MGeneralization")),
          fixedEnd_, refMetaObject());
    } else
    if (MDFBaseObjectImpl.checkQualifiedName(fixedEnd, "Core",
        "A_child_generalization", "generalization")) {
      if (fixedEnd_ instanceof MGeneralizableElement)
        return getGeneralization(
            (MGeneralizableElement)fixedEnd_);
      throw new TypeMismatchException(
          mGeneralizableElementClass != null ?
          mGeneralizableElementClass :
          (mGeneralizableElementClass = loadClass(
              "ru.jallezo.uml.foundation.core.MGeneralizableElement")),
          fixedEnd_, refMetaObject());
    } else
      throw new InvalidCallException(fixedEnd_, refMetaObject());
  }

  /**
   * Works the same way as the `AssociationEnd` overload but matches the plain end name; a null or
   * unknown name falls through to `InvalidCallException`.
   */
  public final Collection refQuery(String fixedEnd, RefObject fixedEnd_) throws JmiException {
    if ("child".equals(fixedEnd)) {
      if (fixedEnd_ instanceof MGeneralization)
        return Collections.singletonList(
            getChild(
                (MGeneralization)fixedEnd_));
      throw new TypeMismatchException(
          mGeneralizationClass != null ?
          mGeneralizationClass :
          (mGeneralizationClass = loadClass(
              "ru.jallezo.uml.foundation.core.MGeneralization")),
          fixedEnd_, refMetaObject());
    } else
    if ("generalization".equals(fixedEnd)) {
      if (fixedEnd_ instanceof MGeneralizableElement)
        return getGeneralization(
            (MGeneralizableElement)fixedEnd_);
      throw new TypeMismatchException(
          mGeneralizableElementClass != null ?
          mGeneralizableElementClass :
          (mGeneralizableElementClass = loadClass(
              "ru.jallezo.uml.foundation.core.MGeneralizableElement")),
          fixedEnd_, refMetaObject());
    } else
      throw new InvalidCallException(fixedEnd_, refMetaObject());
  }

  public final boolean refRemoveLink(RefObject first, RefObject second)
      throws JmiException {
    if (!(first instanceof MGeneralizableElement))
      throw new TypeMismatchException(
          mGeneralizableElementClass != null ?
          mGeneralizableElementClass :
          (mGeneralizableElementClass = loadClass(
              "ru.jallezo.uml.foundation.core.MGeneralizableElement")),
          first, refMetaObject());
    if (!(second instanceof MGeneralization))
      throw new TypeMismatchException(
          mGeneralizationClass != null ?
          mGeneralizationClass :
          (mGeneralizationClass = loadClass(
              "ru.jallezo.uml.foundation.core.MGeneralization")),
          second, refMetaObject());
    // The boolean comes straight from `Collection.remove` on the child's generalization
    // collection.
    return remove((MGeneralizableElement)first, (MGeneralization)second);
  }

  public final boolean refAddLink(RefObject first, RefObject second)
      throws JmiException {
    if (!(first instanceof MGeneralizableElement))
      throw new TypeMismatchException(
          mGeneralizableElementClass != null ?
          mGeneralizableElementClass :
          (mGeneralizableElementClass = loadClass(
              "ru.jallezo.uml.foundation.core.MGeneralizableElement")),
          first, refMetaObject());
    if (!(second instanceof MGeneralization))
      throw new TypeMismatchException(
          mGeneralizationClass != null ?
          mGeneralizationClass :
          (mGeneralizationClass = loadClass(
              "ru.jallezo.uml.foundation.core.MGeneralization")),
          second, refMetaObject());
    // The link is recorded only by adding to the child's collection; the generalization object
    // itself is not touched here.
    return add((MGeneralizableElement)first, (MGeneralization)second);
  }

  public UMLAChildGeneralizationImpl(MDFOutermostPackageImpl outermostPackage) {
    super(outermostPackage);
  }

  private static Class mCorePackageClass = null;

  private static Class mGeneralizableElementClass = null;

  private static Class mGeneralizationClass = null;

  /**
   * Reads only the child's side, so this method never consults the generalization's own child
   * reference. An argument that implements the interface but is not a
   * `UMLGeneralizableElementImpl` fails with `ClassCastException`.
   */
  public final boolean exists(MGeneralizableElement child, MGeneralization generalization) throws JmiException {
    return ((UMLGeneralizableElementImpl)child).getGeneralization169().contains(generalization);
  }

  /**
   * Returns exactly what `getGeneralization169` returns, so any mutation through the result
   * affects the same collection that `add` and `remove` change.
   */
  public final Collection getGeneralization(MGeneralizableElement child) throws JmiException {
    return ((UMLGeneralizableElementImpl)child).getGeneralization169();
  }

  /**
   * Unlike the other typed methods, this one reads the generalization side and returns a single
   * element rather than a collection.
   */
  public final MGeneralizableElement getChild(MGeneralization generalization) throws JmiException {
    return ((UMLGeneralizationImpl)generalization).getChild166();
  }

  public final boolean remove(MGeneralizableElement child, MGeneralization generalization) throws JmiException {
    return ((UMLGeneralizableElementImpl)child).getGeneralization169().remove(generalization);
  }

  public final boolean add(MGeneralizableElement child, MGeneralization generalization) throws JmiException {
    return ((UMLGeneralizableElementImpl)child).getGeneralization169().add(generalization);
  }

  /**
   * Resolved once per instance from the "Core" package by the association's MOF name, then reused
   * for every exception this class builds.
   */
  public RefObject refMetaObject() {
    if(metaobject == null)
      metaobject = mdfOutermostPackage.getMofMetaObject("Core", "A_child_generalization");
    return metaobject;
  }

  private RefObject metaobject = null;

  /**
   * A missing interface class is turned into `NoClassDefFoundError`, which is unchecked, so the
   * lazy lookups above need no checked-exception handling.
   */
  static Class loadClass(String className) {
      try {
          return Class.forName(className);
      } catch (ClassNotFoundException e) {
          throw new NoClassDefFoundError(e.getMessage());
      }
  }
}
