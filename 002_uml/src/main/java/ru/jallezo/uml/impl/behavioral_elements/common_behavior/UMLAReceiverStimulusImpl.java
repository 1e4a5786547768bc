/*
 * Implements reflective and typed access for the A_receiver_stimulus association, which pairs one
 * receiver MInstance with many MStimulus objects. The generic JMI entry points check both argument
 * types and throw TypeMismatchException or InvalidCallException on a mismatch. Otherwise they cast
 * and pass on to the typed methods exists, getStimulus, getReceiver, add and remove. These keep no
 * link table of their own: they read or change the stimulus collection held by the receiver's
 * implementation object, or read the receiver held by the stimulus. Interface classes, the owning
 * package and the MOF metaobject are each looked up on first use and cached.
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
import ru.jallezo.uml.behavioral_elements.common_behavior.MAReceiverStimulus;
import ru.jallezo.uml.behavioral_elements.common_behavior.MCommonBehaviorPackage;
import ru.jallezo.uml.behavioral_elements.common_behavior.MInstance;
import ru.jallezo.uml.behavioral_elements.common_behavior.MStimulus;

public class UMLAReceiverStimulusImpl
	extends MDFAssociationImpl
	implements MAReceiverStimulus
{
	/**
	 * Static caches of interface classes; each is filled on first use through loadClass and then
	 * reused for every later type check and exception.
	 */
	private static Class maReceiverStimulusClass;
	private static Class mCommonBehaviorPackageClass;
	private static Class mInstanceClass;
	private static Class mStimulusClass;

	/**
	 * Per-instance caches filled on the first call of refImmediatePackage and refMetaObject; null
	 * means not yet resolved.
	 */
	private MCommonBehaviorPackage mdfImmediatePackage = null;
	private RefObject metaobject = null;

	public Class mdfGetInterfaceClass()
	{
		return maReceiverStimulusClass == null
			? maReceiverStimulusClass = loadClass("ru.jallezo.uml.behavioral_elements.common_behavior.MAReceiverStimulus")
			: maReceiverStimulusClass;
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
		return "A_receiver_stimulus";
	}

	/**
	 * endOne is checked before endTwo. If both have the wrong type, or are null (which fails
	 * instanceof), the exception therefore names MInstance.
	 */
	public final boolean refLinkExists(RefObject endOne, RefObject endTwo)
		throws JmiException
	{
		if (endOne instanceof MInstance)
		{
			if (endTwo instanceof MStimulus)
			{
				return exists((MInstance)endOne, (MStimulus)endTwo);
			}
			else
			{
				throw new TypeMismatchException(mStimulusClass == null ? mStimulusClass = loadClass("ru.jallezo.uml.behavioral_elements.common_behavior.MStimulus") : mStimulusClass, endTwo, refMetaObject());
			}
		}
		else
		{
			throw new TypeMismatchException(mInstanceClass == null ? mInstanceClass = loadClass("ru.jallezo.uml.behavioral_elements.common_behavior.MInstance") : mInstanceClass, endOne, refMetaObject());
		}
	}

	/**
	 * Chooses the end by its fully qualified name. The receiver end takes a stimulus and returns a
	 * one-element list, the stimulus end takes an instance and returns its stimulus collection,
	 * and any other end gives InvalidCallException.
	 */
	public final Collection refQuery(AssociationEnd queryEnd, RefObject queryObject)
		throws JmiException
	{
		if (MDFBaseObjectImpl.checkQualifiedName(queryEnd, "Common_Behavior", "A_receiver_stimulus", "receiver"))
		{
			if (queryObject instanceof MStimulus)
			{
				// Collections.singletonList wraps the single receiver, so a stimulus whose
				// receiver is null yields a list holding one null, not an empty list.
				return Collections.singletonList(getReceiver((MStimulus)queryObject));
			}
			else
			{
				throw new TypeMismatchException(mStimulusClass == null ? mStimulusClass = loadClass("ru.jallezo.uml.behavioral_elements.common_behavior.MStimulus") : mStimulusClass, queryObject, refMetaObject());
			}
		}
		else
		if (MDFBaseObjectImpl.checkQualifiedName(queryEnd, "Common_Behavior", "A_receiver_stimulus", "stimulus"))
		{
			if (queryObject instanceof MInstance)
			{
				return getStimulus((MInstance)queryObject);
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
	 * Same dispatch as the AssociationEnd overload, but it matches only the bare end name; a null
	 * name matches neither branch and raises InvalidCallException.
	 */
	public final Collection refQuery(String queryEnd, RefObject queryObject)
		throws JmiException
	{
		if ("receiver".equals(queryEnd))
		{
			if (queryObject instanceof MStimulus)
			{
				return Collections.singletonList(getReceiver((MStimulus)queryObject));
			}
			else
			{
				throw new TypeMismatchException(mStimulusClass == null ? mStimulusClass = loadClass("ru.jallezo.uml.behavioral_elements.common_behavior.MStimulus") : mStimulusClass, queryObject, refMetaObject());
			}
		}
		else
		if ("stimulus".equals(queryEnd))
		{
			if (queryObject instanceof MInstance)
			{
				return getStimulus((MInstance)queryObject);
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

	public final boolean refRemoveLink(RefObject endOne, RefObject endTwo)
		throws JmiException
	{
		if (endOne instanceof MInstance)
		{
			if (endTwo instanceof MStimulus)
			{
				return remove((MInstance)endOne, (MStimulus)endTwo);
			}
			else
			{
				throw new TypeMismatchException(mStimulusClass == null ? mStimulusClass = loadClass("ru.jallezo.uml.behavioral_elements.common_behavior.MStimulus") : mStimulusClass, endTwo, refMetaObject());
			}
		}
		else
		{
			throw new TypeMismatchException(mInstanceClass == null ? mInstanceClass = loadClass("ru.jallezo.uml.behavioral_elements.common_behavior.MInstance") : mInstanceClass, endOne, refMetaObject());
		}
	}

	/**
	 * The argument order is receiver, then stimulus, matching add; the result is whatever the
	 * stimulus collection's add returns.
	 */
	public final boolean refAddLink(RefObject endOne, RefObject endTwo)
		throws JmiException
	{
		if (endOne instanceof MInstance)
		{
			if (endTwo instanceof MStimulus)
			{
				return add((MInstance)endOne, (MStimulus)endTwo);
			}
			else
			{
				throw new TypeMismatchException(mStimulusClass == null ? mStimulusClass = loadClass("ru.jallezo.uml.behavioral_elements.common_behavior.MStimulus") : mStimulusClass, endTwo, refMetaObject());
			}
		}
		else
		{
			throw new TypeMismatchException(mInstanceClass == null ? mInstanceClass = loadClass("ru.jallezo.uml.behavioral_elements.common_behavior.MInstance") : mInstanceClass, endOne, refMetaObject());
		}
	}

	/**
	 * The typed methods cast to UMLInstanceImpl or UMLStimulusImpl, so an MInstance or MStimulus
	 * of another implementation fails with ClassCastException rather than a JMI exception.
	 */
	public final boolean exists(final MInstance _receiver, final MStimulus _stimulus)
		throws JmiException
	{
		// Membership is decided by the collection's contains, that is, by equals on the stimulus.
		return ((UMLInstanceImpl)_receiver).getStimulus285().contains(_stimulus);
	}

	public final Collection getStimulus(final MInstance _receiver)
		throws JmiException
	{
		// Returns the collection from getStimulus285 without wrapping, so refQuery callers receive
		// that same object.
		return ((UMLInstanceImpl)_receiver).getStimulus285();
	}

	public final MInstance getReceiver(final MStimulus _stimulus)
		throws JmiException
	{
		return ((UMLStimulusImpl)_stimulus).getReceiver291();
	}

	/**
	 * Only the receiver's stimulus collection is touched; the result tells whether that collection
	 * changed.
	 */
	public final boolean remove(final MInstance _receiver, final MStimulus _stimulus)
		throws JmiException
	{
		return ((UMLInstanceImpl)_receiver).getStimulus285().remove(_stimulus);
	}

	public final boolean add(final MInstance _receiver, final MStimulus _stimulus)
		throws JmiException
	{
		return ((UMLInstanceImpl)_receiver).getStimulus285().add(_stimulus);
	}

	/**
	 * Looked up by the package name Common_Behavior and the same name mdfGetMofName returns. Every
	 * exception this class throws carries it.
	 */
	public RefObject refMetaObject()
	{
		if (metaobject == null)
		{
			metaobject = mdfOutermostPackage.getMofMetaObject("Common_Behavior", "A_receiver_stimulus");
		}
		return metaobject;
	}

	/**
	 * Turns ClassNotFoundException into NoClassDefFoundError, so callers need no checked-exception
	 * handling and a missing interface class becomes an Error at first use.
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
	 * The outermost package given here serves the lookups in refImmediatePackage and
	 * refMetaObject.
	 */
	public UMLAReceiverStimulusImpl(MDFOutermostPackageImpl opack)
	{
		super(opack);
	}
}
