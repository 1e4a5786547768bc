/*
 * Provides the A_resident_componentInstance association between resident MInstance objects and the
 * MComponentInstance they reside in, as a reflective JMI layer over state held by the model
 * objects. Generic calls check argument types, then cast and forward to the typed exists,
 * getComponentInstance, getResident, add and remove. Reads from the resident side use the single
 * component stored on the instance implementation. getResident, add and remove work on the
 * resident collection of the component implementation. Reflective link creation through refAddLink
 * is refused, and interface classes, the immediate package and the metaobject are resolved lazily
 * and cached.
 */
package ru.jallezo.uml.impl.behavioral_elements.common_behavior;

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
import ru.jallezo.uml.behavioral_elements.common_behavior.MAResidentComponentInstance;
import ru.jallezo.uml.behavioral_elements.common_behavior.MCommonBehaviorPackage;
import ru.jallezo.uml.behavioral_elements.common_behavior.MComponentInstance;
import ru.jallezo.uml.behavioral_elements.common_behavior.MInstance;

public class UMLAResidentComponentInstanceImpl
	extends MDFAssociationImpl
	implements MAResidentComponentInstance
{
	/**
	 * Static caches of interface classes, each filled on first use by loadClass and reused for
	 * later type checks and exception arguments.
	 */
	private static Class maResidentComponentInstanceClass;
	private static Class mCommonBehaviorPackageClass;
	private static Class mInstanceClass;
	private static Class mComponentInstanceClass;

	/**
	 * Per-instance caches resolved on the first call of refImmediatePackage and refMetaObject;
	 * null means not yet looked up.
	 */
	private MCommonBehaviorPackage mdfImmediatePackage = null;
	private RefObject metaobject = null;

	public Class mdfGetInterfaceClass()
	{
		return maResidentComponentInstanceClass == null
			? maResidentComponentInstanceClass = loadClass("ru.jallezo.uml.behavioral_elements.common_behavior.MAResidentComponentInstance")
			: maResidentComponentInstanceClass;
	}

	public RefPackage refImmediatePackage()
	{
		if (mdfImmediatePackage == null)
		{
			mdfImmediatePackage = (MCommonBehaviorPackage)mdfOutermostPackage.getMetaObject(mCommonBehaviorPackageClass == null ? mCommonBehaviorPackageClass = loadClass("ru.jallezo.uml.behavioral_elements.common_behavior.MCommonBehaviorPackage") : mCommonBehaviorPackageClass);
		}
		return mdfImmediatePackage;
	}

	public String mdfGetMofName()
	{
		return "A_resident_componentInstance";
	}

	/**
	 * endOne is the resident and endTwo the component. endOne is tested first, so when both are
	 * wrong or null the reported expected type is MInstance.
	 */
	public final boolean refLinkExists(RefObject endOne, RefObject endTwo)
		throws JmiException
	{
		if (endOne instanceof MInstance)
		{
			if (endTwo instanceof MComponentInstance)
			{
				return exists((MInstance)endOne, (MComponentInstance)endTwo);
			}
			else
			{
				throw new TypeMismatchException(mComponentInstanceClass == null ? mComponentInstanceClass = loadClass("ru.jallezo.uml.behavioral_elements.common_behavior.MComponentInstance") : mComponentInstanceClass, endTwo, refMetaObject());
			}
		}
		else
		{
			throw new TypeMismatchException(mInstanceClass == null ? mInstanceClass = loadClass("ru.jallezo.uml.behavioral_elements.common_behavior.MInstance") : mInstanceClass, endOne, refMetaObject());
		}
	}

	/**
	 * The resident end takes a component instance and returns its resident collection. The
	 * componentInstance end takes an instance and wraps its single component in a one-element
	 * list, which holds null when the instance has no component.
	 */
	public final Collection refQuery(AssociationEnd queryEnd, RefObject queryObject)
		throws JmiException
	{
		if (MDFBaseObjectImpl.checkQualifiedName(queryEnd, "Common_Behavior", "A_resident_componentInstance", "resident"))
		{
			if (queryObject instanceof MComponentInstance)
			{
				return getResident((MComponentInstance)queryObject);
			}
			else
			{
				throw new TypeMismatchException(mComponentInstanceClass == null ? mComponentInstanceClass = loadClass("ru.jallezo.uml.behavioral_elements.common_behavior.MComponentInstance") : mComponentInstanceClass, queryObject, refMetaObject());
			}
		}
		else
		if (MDFBaseObjectImpl.checkQualifiedName(queryEnd, "Common_Behavior", "A_resident_componentInstance", "componentInstance"))
		{
			if (queryObject instanceof MInstance)
			{
				return Collections.singletonList(getComponentInstance((MInstance)queryObject));
			}
			else
			{
				throw new TypeMismatchException(mInstanceClass == null ? mInstanceClass = loadClass("ru.jallezo.uml.behavioral_elements.common_behavior.MInstance") : mInstanceClass, queryObject, refMetaObject());
			}
		}
		else
		{
			throw new InvalidCallException(queryObject, refMetaObject());
		}
	}

	/**
	 * Same branches as the AssociationEnd overload, matched on the bare end name only; a null or
	 * unknown name raises InvalidCallException.
	 */
	public final Collection refQuery(String queryEnd, RefObject queryObject)
		throws JmiException
	{
		if ("resident".equals(queryEnd))
		{
			if (queryObject instanceof MComponentInstance)
			{
				return getResident((MComponentInstance)queryObject);
			}
			else
			{
				throw new TypeMismatchException(mComponentInstanceClass == null ? mComponentInstanceClass = loadClass("ru.jallezo.uml.behavioral_elements.common_behavior.MComponentInstance") : mComponentInstanceClass, queryObject, refMetaObject());
			}
		}
		else
		if ("componentInstance".equals(queryEnd))
		{
			if (queryObject instanceof MInstance)
			{
				return Collections.singletonList(getComponentInstance((MInstance)queryObject));
			}
			else
			{
				throw new TypeMismatchException(mInstanceClass == null ? mInstanceClass = loadClass("ru.jallezo.uml.behavioral_elements.common_behavior.MInstance") : mInstanceClass, queryObject, refMetaObject());
			}
		}
		else
		{
			throw new InvalidCallException(queryObject, refMetaObject());
		}
	}

	/**
	 * The type checks run in the same order as in refLinkExists; the removal itself goes through
	 * remove, which edits the component's side.
	 */
	public final boolean refRemoveLink(RefObject endOne, RefObject endTwo)
		throws JmiException
	{
		if (endOne instanceof MInstance)
		{
			if (endTwo instanceof MComponentInstance)
			{
				return remove((MInstance)endOne, (MComponentInstance)endTwo);
			}
			else
			{
				throw new TypeMismatchException(mComponentInstanceClass == null ? mComponentInstanceClass = loadClass("ru.jallezo.uml.behavioral_elements.common_behavior.MComponentInstance") : mComponentInstanceClass, endTwo, refMetaObject());
			}
		}
		else
		{
			throw new TypeMismatchException(mInstanceClass == null ? mInstanceClass = loadClass("ru.jallezo.uml.behavioral_elements.common_behavior.MInstance") : mInstanceClass, endOne, refMetaObject());
		}
	}

	/**
	 * No type checks are made here: every call throws a RuntimeException whose message is the
	 * localized MDFNotImpl string, so the typed add method is the way to insert a link.
	 */
	public final boolean refAddLink(RefObject endOne, RefObject endTwo)
		throws JmiException
	{
		throw new RuntimeException(mdfOutermostPackage.getLocalizedString("MDFNotImpl"));
	}

	/**
	 * Compares by reference (==), not equals, against the component stored on the resident. The
	 * typed methods cast to UMLInstanceImpl and UMLComponentInstanceImpl, so other implementations
	 * fail with ClassCastException.
	 */
	public final boolean exists(final MInstance _resident, final MComponentInstance _componentInstance)
		throws JmiException
	{
		return ((UMLInstanceImpl)_resident).getComponentInstance118() == _componentInstance;
	}

	public final MComponentInstance getComponentInstance(final MInstance _resident)
		throws JmiException
	{
		return ((UMLInstanceImpl)_resident).getComponentInstance118();
	}

	/**
	 * Returns the collection from getResident116 directly, so refQuery for the resident end hands
	 * out that same object.
	 */
	public final Collection getResident(final MComponentInstance _componentInstance)
		throws JmiException
	{
		return ((UMLComponentInstanceImpl)_componentInstance).getResident116();
	}

	/**
	 * Changes only the component's resident collection. exists and getComponentInstance read the
	 * component stored on the instance, and this method does not itself set that value.
	 */
	public final boolean remove(final MInstance _resident, final MComponentInstance _componentInstance)
		throws JmiException
	{
		return ((UMLComponentInstanceImpl)_componentInstance).getResident116().remove(_resident);
	}

	public final boolean add(final MInstance _resident, final MComponentInstance _componentInstance)
		throws JmiException
	{
		return ((UMLComponentInstanceImpl)_componentInstance).getResident116().add(_resident);
	}

	/**
	 * Resolved once from Common_Behavior and the association's MOF name, then passed into every
	 * TypeMismatchException and InvalidCallException thrown here.
	 */
	public RefObject refMetaObject()
	{
		if (metaobject == null)
		{
			metaobject = mdfOutermostPackage.getMofMetaObject("Common_Behavior", "A_resident_componentInstance");
		}
		return metaobject;
	}

	/**
	 * A ClassNotFoundException becomes a NoClassDefFoundError, an unchecked Error raised at the
	 * first type check that needs the missing class.
	 */
	static Class loadClass(String name)
	{
		try
		{
			return Class.forName(name);
		}
		catch (ClassNotFoundException e)
		{
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	/**
	 * The outermost package given here is later used for the package, metaobject and
	 * localized-string lookups.
	 */
	public UMLAResidentComponentInstanceImpl(MDFOutermostPackageImpl opack)
	{
		super(opack);
	}
}
