/*
 * Implements reflective and typed access for the Core association A_typedFeature_type, which pairs
 * each MStructuralFeature at its typedFeature end with a single MClassifier at its type end.
 * Reflective calls check argument types, throw TypeMismatchException on a mismatch, and then
 * delegate to the typed methods. Link state lives in the model objects: the feature's getType216
 * gives its type, and the classifier's getTypedFeature205 collection holds its features.
 * Reflective link creation throws, while the typed add still inserts into the classifier's
 * collection. Package, metaobject and interface lookups are resolved on first use and cached.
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
import ru.jallezo.uml.foundation.core.MATypedFeatureType;
import ru.jallezo.uml.foundation.core.MClassifier;
import ru.jallezo.uml.foundation.core.MCorePackage;
import ru.jallezo.uml.foundation.core.MStructuralFeature;

public class UMLATypedFeatureTypeImpl extends MDFAssociationImpl implements MATypedFeatureType
{
  /**
   * endOne must be the structural feature and endTwo the classifier. endOne is checked first, so
   * it is the one reported when both are wrong.
   */
  public final boolean refLinkExists(RefObject endOne, RefObject endTwo)
    throws JmiException
  {
    if (!(endOne instanceof MStructuralFeature))
      throw new TypeMismatchException((mStructuralFeatureClass != null) ? mStructuralFeatureClass
        : (mStructuralFeatureClass = loadClass("ru.jallezo.uml.foundation.core.MStructuralFeature")), endOne, refMetaObject());

    if (!(endTwo instanceof MClassifier))
      throw new TypeMismatchException((mClassifierClass != null) ? mClassifierClass
        : (mClassifierClass = loadClass("ru.jallezo.uml.foundation.core.MClassifier")), endTwo, refMetaObject());

    return exists((MStructuralFeature)endOne, (MClassifier)endTwo);
  }

  /**
   * queryEnd names the end to return. Asking for typedFeature takes a classifier and returns its
   * feature collection, while asking for type takes a feature and returns its classifier. Any
   * other end gives InvalidCallException.
   */
  public final Collection refQuery(AssociationEnd queryEnd, RefObject queryObject)
    throws JmiException
  {
    if (MDFBaseObjectImpl.checkQualifiedName(queryEnd, "Core", "A_typedFeature_type", "typedFeature"))
    {
      if (queryObject instanceof MClassifier)
        return getTypedFeature((MClassifier)queryObject);

      throw new TypeMismatchException((mClassifierClass != null) ? mClassifierClass
        : (mClassifierClass = loadClass("ru.jallezo.uml.foundation.core.MClassifier")), queryObject, refMetaObject());
    }

    if (MDFBaseObjectImpl.checkQualifiedName(queryEnd, "Core", "A_typedFeature_type", "type"))
    {
      if (queryObject instanceof MStructuralFeature)
        return Collections.singletonList(getType((MStructuralFeature)queryObject));

      throw new TypeMismatchException((mStructuralFeatureClass != null) ? mStructuralFeatureClass
        : (mStructuralFeatureClass = loadClass("ru.jallezo.uml.foundation.core.MStructuralFeature")), queryObject, refMetaObject());
    }

    throw new InvalidCallException(queryObject, refMetaObject());
  }

  /**
   * Matches only the bare end name, whereas the AssociationEnd overload also checks the package
   * and association names.
   */
  public final Collection refQuery(String queryEnd, RefObject queryObject)
    throws JmiException
  {
    if ("typedFeature".equals(queryEnd))
    {
      if (queryObject instanceof MClassifier)
        return getTypedFeature((MClassifier)queryObject);

      throw new TypeMismatchException((mClassifierClass != null) ? mClassifierClass
        : (mClassifierClass = loadClass("ru.jallezo.uml.foundation.core.MClassifier")), queryObject, refMetaObject());
    }

    if ("type".equals(queryEnd))
    {
      if (queryObject instanceof MStructuralFeature)
        return Collections.singletonList(getType((MStructuralFeature)queryObject));

      throw new TypeMismatchException((mStructuralFeatureClass != null) ? mStructuralFeatureClass
        : (mStructuralFeatureClass = loadClass("ru.jallezo.uml.foundation.core.MStructuralFeature")), queryObject, refMetaObject());
    }

    throw new InvalidCallException(queryObject, refMetaObject());
  }

  /**
   * Removal goes through the classifier's typedFeature collection and returns that collection's
   * remove result.
   */
  public final boolean refRemoveLink(RefObject endOne, RefObject endTwo)
    throws JmiException
  {
    if (!(endOne instanceof MStructuralFeature))
      throw new TypeMismatchException((mStructuralFeatureClass != null) ? mStructuralFeatureClass
        : (mStructuralFeatureClass = loadClass("ru.jallezo.uml.foundation.core.MStructuralFeature")), endOne, refMetaObject());

    if (!(endTwo instanceof MClassifier))
      throw new TypeMismatchException((mClassifierClass != null) ? mClassifierClass
        : (mClassifierClass = loadClass("ru.jallezo.uml.foundation.core.MClassifier")), endTwo, refMetaObject());

    return remove((MStructuralFeature)endOne, (MClassifier)endTwo);
  }

  // Adding links through this association is not supported
  public final boolean refAddLink(RefObject endOne, RefObject endTwo)
    throws JmiException
  {
    // Argument types are not checked first; every call fails with a RuntimeException whose message
    // is looked up under the MDFNotImpl key in the outermost package.
    throw new RuntimeException(mdfOutermostPackage.getLocalizedString("MDFNotImpl"));
  }

  /**
   * Compares by identity, so an equal but distinct classifier object counts as no link. When
   * called directly with a null _type, a feature whose type is null gives true.
   */
  public final boolean exists(MStructuralFeature _typedFeature, MClassifier _type)
    throws JmiException
  {
    return ((UMLStructuralFeatureImpl)_typedFeature).getType216() == _type;
  }

  public final MClassifier getType(MStructuralFeature _typedFeature)
    throws JmiException
  {
    return ((UMLStructuralFeatureImpl)_typedFeature).getType216();
  }

  /**
   * Casts to UMLClassifierImplHelper and returns its collection as is, without copying or wrapping
   * it.
   */
  public final Collection getTypedFeature(MClassifier _type)
    throws JmiException
  {
    return ((UMLClassifierImplHelper)_type).getTypedFeature205();
  }

  public final boolean remove(MStructuralFeature _typedFeature, MClassifier _type)
    throws JmiException
  {
    return ((UMLClassifierImplHelper)_type).getTypedFeature205().remove(_typedFeature);
  }

  /**
   * Reachable only through the typed interface, since refAddLink does not delegate here; the
   * result is the collection's add result.
   */
  public final boolean add(MStructuralFeature _typedFeature, MClassifier _type)
    throws JmiException
  {
    return ((UMLClassifierImplHelper)_type).getTypedFeature205().add(_typedFeature);
  }

  private MCorePackage mdfImmediatePackage = null;
  public RefPackage refImmediatePackage()
  {
    // On the first call, fetches the MCorePackage instance from the outermost package, then reuses
    // it.
    if (mdfImmediatePackage == null)
      mdfImmediatePackage = (MCorePackage)mdfOutermostPackage.getMetaObject((mCorePackageClass != null) ? mCorePackageClass
        : (mCorePackageClass = loadClass("ru.jallezo.uml.foundation.core.MCorePackage")));

    return mdfImmediatePackage;
  }

  public String mdfGetMofName()
  {
    return "A_typedFeature_type";
  }

  private RefObject metaobject = null;
  public RefObject refMetaObject()
  {
    // Resolved by package and association name on the first call, then cached.
    if (metaobject == null)
      metaobject = mdfOutermostPackage.getMofMetaObject("Core", "A_typedFeature_type");
    return metaobject;
  }

  public Class mdfGetInterfaceClass()
  {
    return (maTypedFeatureTypeClass != null) ? maTypedFeatureTypeClass
      : (maTypedFeatureTypeClass = loadClass("ru.jallezo.uml.foundation.core.MATypedFeatureType"));
  }

  public UMLATypedFeatureTypeImpl(MDFOutermostPackageImpl package_)
  {
    super(package_);
  }

  /**
   * Converts ClassNotFoundException into the unchecked NoClassDefFoundError, keeping its message,
   * so the lazy class lookups above need no checked-exception handling.
   */
  static Class loadClass(String className)
  {
    try
    {
      return Class.forName(className);
    }
    catch (ClassNotFoundException e)
    {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

  // Lazily resolved class literals
  private static Class maTypedFeatureTypeClass = null;
  private static Class mCorePackageClass = null;
  private static Class mStructuralFeatureClass = null;
  private static Class mClassifierClass = null;

}
