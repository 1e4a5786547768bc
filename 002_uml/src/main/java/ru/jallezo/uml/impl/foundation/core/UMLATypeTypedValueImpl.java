/*
 * Implements reflective and typed access for the Core association A_type_typedValue, which links a
 * single MTagDefinition at its type end with a collection of MTaggedValue objects at its
 * typedValue end. Each reflective call checks the runtime types of its arguments and throws
 * TypeMismatchException on a mismatch; otherwise it hands off to the typed methods. The typed
 * methods keep no link state of their own. Membership, adding and removing all go through the tag
 * definition's getTypedValue109 collection, while the single type is read from the tagged value's
 * getType106. Package, metaobject and interface-class lookups are resolved on first use and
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
import ru.jallezo.uml.foundation.core.MATypeTypedValue;
import ru.jallezo.uml.foundation.core.MCorePackage;
import ru.jallezo.uml.foundation.core.MTagDefinition;
import ru.jallezo.uml.foundation.core.MTaggedValue;

public class UMLATypeTypedValueImpl extends MDFAssociationImpl implements MATypeTypedValue
{
  /**
   * endOne is checked before endTwo, so when both are of the wrong type the exception reports the
   * MTagDefinition end. Each check runs before its cast, so a wrong argument gives
   * TypeMismatchException rather than ClassCastException.
   */
  public final boolean refLinkExists(RefObject endOne, RefObject endTwo)
    throws JmiException
  {
    if (!(endOne instanceof MTagDefinition))
      throw new TypeMismatchException((mTagDefinitionClass != null) ? mTagDefinitionClass
        : (mTagDefinitionClass = loadClass("ru.jallezo.uml.foundation.core.MTagDefinition")), endOne, refMetaObject());

    if (!(endTwo instanceof MTaggedValue))
      throw new TypeMismatchException((mTaggedValueClass != null) ? mTaggedValueClass
        : (mTaggedValueClass = loadClass("ru.jallezo.uml.foundation.core.MTaggedValue")), endTwo, refMetaObject());

    return exists((MTagDefinition)endOne, (MTaggedValue)endTwo);
  }

  /**
   * queryEnd names the end whose objects are returned, so queryObject must belong to the opposite
   * end. Asking for type takes a tagged value, and asking for typedValue takes a tag definition.
   * An end that matches neither Core / A_type_typedValue name gives InvalidCallException.
   */
  public final Collection refQuery(AssociationEnd queryEnd, RefObject queryObject)
    throws JmiException
  {
    if (MDFBaseObjectImpl.checkQualifiedName(queryEnd, "Core", "A_type_typedValue", "type"))
    {
      if (queryObject instanceof MTaggedValue)
        return Collections.singletonList(getType((MTaggedValue)queryObject));

      throw new TypeMismatchException((mTaggedValueClass != null) ? mTaggedValueClass
        : (mTaggedValueClass = loadClass("ru.jallezo.uml.foundation.core.MTaggedValue")), queryObject, refMetaObject());
    }

    if (MDFBaseObjectImpl.checkQualifiedName(queryEnd, "Core", "A_type_typedValue", "typedValue"))
    {
      if (queryObject instanceof MTagDefinition)
        return getTypedValue((MTagDefinition)queryObject);

      throw new TypeMismatchException((mTagDefinitionClass != null) ? mTagDefinitionClass
        : (mTagDefinitionClass = loadClass("ru.jallezo.uml.foundation.core.MTagDefinition")), queryObject, refMetaObject());
    }

    throw new InvalidCallException(queryObject, refMetaObject());
  }

  /**
   * Uses the same dispatch as the AssociationEnd overload, but matches only the bare end name,
   * without checking the package or association name.
   */
  public final Collection refQuery(String queryEnd, RefObject queryObject)
    throws JmiException
  {
    if ("type".equals(queryEnd))
    {
      if (queryObject instanceof MTaggedValue)
        return Collections.singletonList(getType((MTaggedValue)queryObject));

      throw new TypeMismatchException((mTaggedValueClass != null) ? mTaggedValueClass
        : (mTaggedValueClass = loadClass("ru.jallezo.uml.foundation.core.MTaggedValue")), queryObject, refMetaObject());
    }

    if ("typedValue".equals(queryEnd))
    {
      if (queryObject instanceof MTagDefinition)
        return getTypedValue((MTagDefinition)queryObject);

      throw new TypeMismatchException((mTagDefinitionClass != null) ? mTagDefinitionClass
        : (mTagDefinitionClass = loadClass("ru.jallezo.uml.foundation.core.MTagDefinition")), queryObject, refMetaObject());
    }

    throw new InvalidCallException(queryObject, refMetaObject());
  }

  /**
   * Returns whatever the tag definition collection's remove reports, so for a link that is not
   * there the result is decided by that collection instead of an exception from here.
   */
  public final boolean refRemoveLink(RefObject endOne, RefObject endTwo)
    throws JmiException
  {
    if (!(endOne instanceof MTagDefinition))
      throw new TypeMismatchException((mTagDefinitionClass != null) ? mTagDefinitionClass
        : (mTagDefinitionClass = loadClass("ru.jallezo.uml.foundation.core.MTagDefinition")), endOne, refMetaObject());

    if (!(endTwo instanceof MTaggedValue))
      throw new TypeMismatchException((mTaggedValueClass != null) ? mTaggedValueClass
        : (mTaggedValueClass = loadClass("ru.jallezo.uml.foundation.core.MTaggedValue")), endTwo, refMetaObject());

    return remove((MTagDefinition)endOne, (MTaggedValue)endTwo);
  }

  public final boolean refAddLink(RefObject endOne, RefObject endTwo)
    throws JmiException
  {
    if (!(endOne instanceof MTagDefinition))
      throw new TypeMismatchException((mTagDefinitionClass != null) ? mTagDefinitionClass
        : (mTagDefinitionClass = loadClass("ru.jallezo.uml.foundation.core.MTagDefinition")), endOne, refMetaObject());

    if (!(endTwo instanceof MTaggedValue))
      throw new TypeMismatchException((mTaggedValueClass != null) ? mTaggedValueClass
        : (mTaggedValueClass = loadClass("ru.jallezo.uml.foundation.core.MTaggedValue")), endTwo, refMetaObject());

    // Whether a duplicate link is rejected depends on the add result of the tag definition's
    // collection.
    return add((MTagDefinition)endOne, (MTaggedValue)endTwo);
  }

  /**
   * Casts to the implementation classes, so arguments from any other MTagDefinition implementation
   * fail with ClassCastException.
   */
  public final boolean exists(MTagDefinition _type, MTaggedValue _typedValue)
    throws JmiException
  {
    return ((UMLTagDefinitionImpl)_type).getTypedValue109().contains(_typedValue);
  }

  public final Collection getTypedValue(MTagDefinition _type)
    throws JmiException
  {
    // Hands back the tag definition's collection as is; this class neither copies nor wraps it.
    return ((UMLTagDefinitionImpl)_type).getTypedValue109();
  }

  public final MTagDefinition getType(MTaggedValue _typedValue)
    throws JmiException
  {
    // Reads the type from the tagged value side, while exists, add and remove all use the tag
    // definition side.
    return ((UMLTaggedValueImpl)_typedValue).getType106();
  }

  public final boolean remove(MTagDefinition _type, MTaggedValue _typedValue)
    throws JmiException
  {
    return ((UMLTagDefinitionImpl)_type).getTypedValue109().remove(_typedValue);
  }

  public final boolean add(MTagDefinition _type, MTaggedValue _typedValue)
    throws JmiException
  {
    return ((UMLTagDefinitionImpl)_type).getTypedValue109().add(_typedValue);
  }

  private MCorePackage mdfImmediatePackage = null;
  /**
   * On the first call, looks up the MCorePackage instance from the outermost package, then keeps
   * it in the field for later calls.
   */
  public RefPackage refImmediatePackage()
  {
    if (mdfImmediatePackage == null)
      mdfImmediatePackage = (MCorePackage)mdfOutermostPackage.getMetaObject((mCorePackageClass != null) ? mCorePackageClass
        : (mCorePackageClass = loadClass("ru.jallezo.uml.foundation.core.MCorePackage")));
    return mdfImmediatePackage;
  }

  public String mdfGetMofName()
  {
    return "A_type_typedValue";
  }

  private RefObject metaobject = null;
  public RefObject refMetaObject()
  {
    // Resolved by package and association name on the first call, then reused.
    if (metaobject == null)
      metaobject = mdfOutermostPackage.getMofMetaObject("Core", "A_type_typedValue");
    return metaobject;
  }

  public Class mdfGetInterfaceClass()
  {
    return (maTypeTypedValueClass != null) ? maTypeTypedValueClass
      : (maTypeTypedValueClass = loadClass("ru.jallezo.uml.foundation.core.MATypeTypedValue"));
  }

  public UMLATypeTypedValueImpl(MDFOutermostPackageImpl package_)
  {
    super(package_);
  }

  /**
   * Turns a missing class into NoClassDefFoundError, an unchecked Error, so callers need no
   * checked-exception handling; the new error keeps the ClassNotFoundException's message.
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
  private static Class maTypeTypedValueClass = null;
  private static Class mCorePackageClass = null;
  private static Class mTagDefinitionClass = null;
  private static Class mTaggedValueClass = null;

}
