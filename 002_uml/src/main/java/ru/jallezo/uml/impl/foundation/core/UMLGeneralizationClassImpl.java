/*
 * Acts as the class proxy for Generalization model elements: it creates instances, answers
 * reflective calls and reports its own metadata. Both createMGeneralization variants ask the
 * inherited mdfOutermostPackage to create an instance of the MGeneralization interface, and the
 * four-argument variant then sets name, visibility, specification flag and discriminator.
 * refCreateInstance validates a reflective argument list and routes it into one of those two
 * variants. Interface classes are loaded by name once into static fields shared by every instance,
 * while the immediate package, metaobject and all-of-type collection are looked up lazily and
 * cached per instance. Operations, enumerations and structures are not offered, so those
 * reflective calls always throw.
 */
package ru.jallezo.uml.impl.foundation.core;

import java.util.List;

import javax.jmi.reflect.JmiException;
import javax.jmi.reflect.RefEnum;
import javax.jmi.reflect.RefObject;
import javax.jmi.reflect.RefPackage;
import javax.jmi.reflect.RefStruct;
import javax.jmi.reflect.TypeMismatchException;

import ru.jallezo.mdf.impl.MDFAllTypeCollection;
import ru.jallezo.mdf.impl.MDFClassImpl;
import ru.jallezo.mdf.impl.MDFOutermostPackageImpl;
import ru.jallezo.uml.foundation.core.MCorePackage;
import ru.jallezo.uml.foundation.core.MGeneralizationClass;

public class UMLGeneralizationClassImpl extends MDFClassImpl implements MGeneralizationClass
{
	/**
	 * Each field is filled by loadClass on first use and then reused; being static, one lookup
	 * serves all instances of this proxy. cachedString and cachedBoolean only supply the expected
	 * type reported by TypeMismatchException.
	 */
	private static Class cachedMGeneralization;
	private static Class cachedString;
	private static Class cachedMVisibilityKind;
	private static Class cachedBoolean;
	private static Class cachedMCorePackage;
	private static Class cachedMGeneralizationClass;


	/**
	 * Per-instance caches, null until the first call to refImmediatePackage, refAllOfType or
	 * refMetaObject respectively.
	 */
	private MCorePackage mdfImmediatePackage = null;
	private java.util.Collection allOfType__ = null;
	private RefObject metaobject = null;

	public Class mdfGetFeatureElementType(String featureName)
	{
		return super.mdfGetFeatureElementType(featureName);
	}

	public Class mdfGetFeatureType(String featureName)
	{
		return super.mdfGetFeatureType(featureName);
	}




	/**
	 * Creates an instance with no attributes set; refCreateInstance takes this path for an empty
	 * argument list.
	 */
	public final ru.jallezo.uml.foundation.core.MGeneralization createMGeneralization() throws JmiException
	{
		return (ru.jallezo.uml.foundation.core.MGeneralization) mdfOutermostPackage.create((cachedMGeneralization != null) ? cachedMGeneralization : (cachedMGeneralization = loadClass( "ru.jallezo.uml.foundation.core.MGeneralization" ) ));
	}

	final public ru.jallezo.uml.foundation.core.MGeneralization createMGeneralization(
		java.lang.String name,
		ru.jallezo.uml.foundation.data_types.MVisibilityKind visibility,
		boolean isSpecification,
		java.lang.String discriminator)
		throws javax.jmi.reflect.JmiException
	{
		// The cast requires create to return a UMLGeneralizationImpl for this interface, because
		// the setters below are called on that type; any other result fails here with
		// ClassCastException.
		UMLGeneralizationImpl o =
		(UMLGeneralizationImpl) mdfOutermostPackage.create((cachedMGeneralization != null) ? cachedMGeneralization : (cachedMGeneralization = loadClass( "ru.jallezo.uml.foundation.core.MGeneralization" ) ));
		// The caller gets the object only after all four setters have run; if one of them throws,
		// the new object is not returned.
		o.setName( name );
		o.setVisibility( visibility );
		o.setSpecification( isSpecification );
		o.setDiscriminator( discriminator );
		return o;
	}


	public java.lang.Object refGetValue( String feature ) throws javax.jmi.reflect.JmiException
	{
		return super.refGetValue( feature );
	}

	public java.lang.Object refGetValue( javax.jmi.reflect.RefObject feature ) throws javax.jmi.reflect.JmiException
	{
		return super.refGetValue( feature );
	}

	public void refSetValue( javax.jmi.reflect.RefObject feature, Object value ) throws javax.jmi.reflect.JmiException
	{
		super.refSetValue( feature, value );
	}

	public void refSetValue( String feature, Object value ) throws javax.jmi.reflect.JmiException
	{
		super.refSetValue( feature, value );
	}

	/**
	 * No classifier-level operations exist here, so both overloads reject every request: by
	 * metaobject with InvalidCallException, by name with InvalidNameException.
	 */
	public Object refInvokeOperation( javax.jmi.reflect.RefObject requestedOperation, java.util.List args)
		throws javax.jmi.reflect.JmiException, javax.jmi.reflect.RefException
	{
		throw new javax.jmi.reflect.InvalidCallException( requestedOperation, refMetaObject() );
	}

	public Object refInvokeOperation( String requestedOperation, java.util.List args)
		throws javax.jmi.reflect.JmiException, javax.jmi.reflect.RefException
	{
		throw new javax.jmi.reflect.InvalidNameException( requestedOperation );
	}

	public RefObject refCreateInstance( java.util.List args ) throws JmiException
	{
		// A null list raises NullPointerException with a message from the outermost package's
		// resource bundle; zero elements yields a default instance; any other count except four,
		// for example three, raises WrongSizeException.
		if (args == null)
		{
			String msg = "";
			msg = mdfOutermostPackage.getResourceBundle().getString( "MDFClassImpl_NullInstanceArgs" );
			throw new NullPointerException( msg );
		}
		else
		if (args.size()==0)
			return createMGeneralization();
		else
		if (args.size() != 4)
			throw new javax.jmi.reflect.WrongSizeException( refMetaObject() );

		// Elements are checked in order and the first one of the wrong type raises
		// TypeMismatchException naming the expected class. A null element fails instanceof, so it
		// is reported as a mismatch rather than passed on. For example, ["g", kind, Boolean.TRUE,
		// "d"] gives name "g", isSpecification true and discriminator "d".
		java.lang.Object arg;
		arg = args.get( 0 );
		if (!(arg instanceof java.lang.String))
		throw new TypeMismatchException((cachedString != null) ? cachedString : (cachedString = loadClass( "java.lang.String" ) ), arg, refMetaObject() );
		java.lang.String name = (java.lang.String )arg;arg = args.get( 1 );
		if (!(arg instanceof ru.jallezo.uml.foundation.data_types.MVisibilityKind))
		throw new TypeMismatchException((cachedMVisibilityKind != null) ? cachedMVisibilityKind : (cachedMVisibilityKind = loadClass( "ru.jallezo.uml.foundation.data_types.MVisibilityKind" ) ), arg, refMetaObject() );
		ru.jallezo.uml.foundation.data_types.MVisibilityKind visibility = (ru.jallezo.uml.foundation.data_types.MVisibilityKind )arg;arg = args.get( 2 );
		if (!(arg instanceof java.lang.Boolean))
		throw new TypeMismatchException((cachedBoolean != null) ? cachedBoolean : (cachedBoolean = loadClass( "java.lang.Boolean" ) ), arg, refMetaObject() );
		// The Boolean is unboxed to match the primitive parameter of the four-argument create.
		boolean isSpecification = ((java.lang.Boolean)arg).booleanValue();arg = args.get( 3 );
		if (!(arg instanceof java.lang.String))
		throw new TypeMismatchException((cachedString != null) ? cachedString : (cachedString = loadClass( "java.lang.String" ) ), arg, refMetaObject() );
		java.lang.String discriminator = (java.lang.String )arg;
		return createMGeneralization(
			name,
			visibility,
			isSpecification,
			discriminator);
	}

	/**
	 * No enumerations belong to this class, so both overloads always throw; a null identifier
	 * yields NullPointerException before the lookup failure.
	 */
	public RefEnum refCreateEnum( javax.jmi.reflect.RefObject metaEnum, String literalName) throws javax.jmi.reflect.JmiException
	{
		if (metaEnum == null)
			throw new NullPointerException();
		throw new javax.jmi.reflect.InvalidCallException( metaEnum, refMetaObject() );
	}

	public RefEnum refCreateEnum( String enumName, String literalName) throws JmiException
	{
		if (enumName == null)
			throw new NullPointerException();
		throw new javax.jmi.reflect.InvalidNameException( enumName );
	}

	/**
	 * No structure types belong to this class either: a null argument gives NullPointerException
	 * with a bundle message, anything else an InvalidNameException.
	 */
	public RefStruct refCreateStruct( java.lang.String structName, java.util.List args) throws javax.jmi.reflect.JmiException
	{
		if (structName == null)
		{
			java.lang.String msg = "";
			msg = mdfOutermostPackage.getResourceBundle().getString( "MDFClassImpl_NullStructClass" );
			throw new NullPointerException( msg );
		}
		throw new javax.jmi.reflect.InvalidNameException( structName );

	}

	public RefStruct refCreateStruct( RefObject dataType, List args) throws JmiException
	{
		if (dataType == null)
		{
			java.lang.String msg = "";
			msg = mdfOutermostPackage.getResourceBundle().getString( "MDFClassImpl_NullEnumClass" );
			throw new NullPointerException( msg );
		}
		throw new javax.jmi.reflect.InvalidNameException( null );

	}

	/**
	 * Fetches the MCorePackage metaobject through the outermost package on the first call and
	 * returns that same reference afterwards.
	 */
	public RefPackage refImmediatePackage()
	{
		if (mdfImmediatePackage == null)
			mdfImmediatePackage =
				(MCorePackage) mdfOutermostPackage.getMetaObject((cachedMCorePackage != null) ? cachedMCorePackage : (cachedMCorePackage = loadClass( "ru.jallezo.uml.foundation.core.MCorePackage" ) ));
		return mdfImmediatePackage;
	}

	public java.lang.String mdfGetMofName()
	{
		// Matches the element name that refMetaObject passes to getMofMetaObject.
		return "Generalization";
	}

	public java.lang.Class mdfGetInstanceInterfaceClass()
	{
		return (cachedMGeneralization != null) ? cachedMGeneralization : (cachedMGeneralization = loadClass( "ru.jallezo.uml.foundation.core.MGeneralization" ) );
	}

	public java.lang.Class mdfGetInterfaceClass()
	{
		return
			(cachedMGeneralizationClass != null) ? cachedMGeneralizationClass : (cachedMGeneralizationClass = loadClass( "ru.jallezo.uml.foundation.core.MGeneralizationClass" ) );
	}

	/**
	 * Built once from a one-element list holding the metaobject registered for the
	 * MGeneralizationClass interface, wrapped with this proxy in an MDFAllTypeCollection; later
	 * calls return the same collection.
	 */
	public java.util.Collection refAllOfType()
	{
		if (allOfType__ == null)
		{
			java.util.List proxies = new java.util.ArrayList();
			proxies.add(
				mdfOutermostPackage.getMetaObject((cachedMGeneralizationClass != null) ? cachedMGeneralizationClass : (cachedMGeneralizationClass = loadClass( "ru.jallezo.uml.foundation.core.MGeneralizationClass" ) ))
			);
			allOfType__ = new MDFAllTypeCollection(this,  proxies);
		}
		return allOfType__;
	}

	/**
	 * Resolved by package name "Core" and element name "Generalization", then cached; it is also
	 * the context passed to the exceptions thrown above.
	 */
	public javax.jmi.reflect.RefObject refMetaObject()
	{
		if (metaobject == null)
			metaobject = mdfOutermostPackage.getMofMetaObject( "Core", "Generalization" );
		return metaobject;
	}

	/**
	 * Converts the checked ClassNotFoundException into NoClassDefFoundError, keeping its message,
	 * so the inline cache expressions need no throws clause.
	 */
	static Class loadClass( String className )
	{
		try
		{
			return Class.forName( className );
		}
		catch( ClassNotFoundException e )
		{
			throw new NoClassDefFoundError( e.getMessage() );
		}
	}
	/**
	 * The outermost package is handed to MDFClassImpl; the methods here reach the model only
	 * through the inherited mdfOutermostPackage field.
	 */
	public UMLGeneralizationClassImpl( MDFOutermostPackageImpl outermostPackage )
	{
		super( outermostPackage );
	}
}
