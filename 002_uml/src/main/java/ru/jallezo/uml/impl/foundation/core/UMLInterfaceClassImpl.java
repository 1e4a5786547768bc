/*
 * Serves as the class proxy for Interface model elements, creating instances, answering reflective
 * calls and reporting its own metadata. Both createMInterface variants obtain an MInterface
 * instance from the inherited mdfOutermostPackage, and the six-argument variant then sets name,
 * visibility and the specification, root, leaf and abstract flags. refCreateInstance checks a
 * reflective argument list and dispatches to one of these two variants. Interface classes are
 * resolved by name into static fields shared by all instances, while the immediate package,
 * metaobject and all-of-type collection are cached per instance on first request. Operations,
 * enumerations and structures are not offered, so those reflective calls always throw.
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
import ru.jallezo.uml.foundation.core.MInterfaceClass;

public class UMLInterfaceClassImpl extends MDFClassImpl implements MInterfaceClass
{
	/**
	 * Each field is loaded by loadClass the first time it is needed and reused afterwards by every
	 * instance. cachedString, cachedMVisibilityKind and cachedBoolean serve only as the expected
	 * type in TypeMismatchException.
	 */
	private static Class cachedMInterface;
	private static Class cachedString;
	private static Class cachedMVisibilityKind;
	private static Class cachedBoolean;
	private static Class cachedMCorePackage;
	private static Class cachedMInterfaceClass;


	/**
	 * Per-instance caches, null until refImmediatePackage, refAllOfType or refMetaObject first
	 * runs.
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
	 * Returns an instance with none of the six attributes set; this is what refCreateInstance
	 * returns for an empty list.
	 */
	public final ru.jallezo.uml.foundation.core.MInterface createMInterface() throws JmiException
	{
		return (ru.jallezo.uml.foundation.core.MInterface) mdfOutermostPackage.create((cachedMInterface != null) ? cachedMInterface : (cachedMInterface = loadClass( "ru.jallezo.uml.foundation.core.MInterface" ) ));
	}

	final public ru.jallezo.uml.foundation.core.MInterface createMInterface(
		java.lang.String name,
		ru.jallezo.uml.foundation.data_types.MVisibilityKind visibility,
		boolean isSpecification,
		boolean isRoot,
		boolean isLeaf,
		boolean isAbstract)
		throws javax.jmi.reflect.JmiException
	{
		// The cast requires create to return a UMLInterfaceImpl for the MInterface interface;
		// otherwise it fails here with ClassCastException before any setter runs.
		UMLInterfaceImpl o =
		(UMLInterfaceImpl) mdfOutermostPackage.create((cachedMInterface != null) ? cachedMInterface : (cachedMInterface = loadClass( "ru.jallezo.uml.foundation.core.MInterface" ) ));
		// Attributes are set in parameter order; if any setter throws, the partly set object is
		// not handed back to the caller.
		o.setName( name );
		o.setVisibility( visibility );
		o.setSpecification( isSpecification );
		o.setRoot( isRoot );
		o.setLeaf( isLeaf );
		o.setAbstract( isAbstract );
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
	 * Interface declares no classifier-level operations here, so a request by metaobject gets
	 * InvalidCallException and a request by name gets InvalidNameException.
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

	/**
	 * Only two sizes are accepted: an empty list, which gives a default instance, or exactly six
	 * elements. A null list gives NullPointerException with a resource-bundle message, and a list
	 * of five, for example, gives WrongSizeException.
	 */
	public RefObject refCreateInstance( java.util.List args ) throws JmiException
	{
		if (args == null)
		{
			String msg = "";
			msg = mdfOutermostPackage.getResourceBundle().getString( "MDFClassImpl_NullInstanceArgs" );
			throw new NullPointerException( msg );
		}
		else
		if (args.size()==0)
			return createMInterface();
		else
		if (args.size() != 6)
			throw new javax.jmi.reflect.WrongSizeException( refMetaObject() );

		// Each element is type-checked before the next is read, and the first wrong one raises
		// TypeMismatchException naming the expected class; a null fails instanceof too. For
		// example, ["I", kind, FALSE, TRUE, FALSE, TRUE] yields isSpecification false, isRoot
		// true, isLeaf false, isAbstract true, while the string "true" in fourth place is rejected
		// as a mismatch, not parsed.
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
		boolean isSpecification = ((java.lang.Boolean)arg).booleanValue();arg = args.get( 3 );
		if (!(arg instanceof java.lang.Boolean))
		throw new TypeMismatchException((cachedBoolean != null) ? cachedBoolean : (cachedBoolean = loadClass( "java.lang.Boolean" ) ), arg, refMetaObject() );
		boolean isRoot = ((java.lang.Boolean)arg).booleanValue();arg = args.get( 4 );
		if (!(arg instanceof java.lang.Boolean))
		throw new TypeMismatchException((cachedBoolean != null) ? cachedBoolean : (cachedBoolean = loadClass( "java.lang.Boolean" ) ), arg, refMetaObject() );
		boolean isLeaf = ((java.lang.Boolean)arg).booleanValue();arg = args.get( 5 );
		if (!(arg instanceof java.lang.Boolean))
		throw new TypeMismatchException((cachedBoolean != null) ? cachedBoolean : (cachedBoolean = loadClass( "java.lang.Boolean" ) ), arg, refMetaObject() );
		// The four flags are unboxed from Boolean to match the primitive parameters of the
		// six-argument create.
		boolean isAbstract = ((java.lang.Boolean)arg).booleanValue();
		return createMInterface(
			name,
			visibility,
			isSpecification,
			isRoot,
			isLeaf,
			isAbstract);
	}

	/**
	 * No enumerations belong to this class, so both overloads always throw; a null identifier
	 * gives NullPointerException instead of the lookup failure.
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
	 * No structure types are defined here: a null argument raises NullPointerException with a
	 * bundle message, any other value InvalidNameException.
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
	 * The MCorePackage metaobject is fetched through the outermost package on the first call and
	 * the cached reference is returned on later calls.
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
		// Must stay equal to the element name used by refMetaObject.
		return "Interface";
	}

	public java.lang.Class mdfGetInstanceInterfaceClass()
	{
		return (cachedMInterface != null) ? cachedMInterface : (cachedMInterface = loadClass( "ru.jallezo.uml.foundation.core.MInterface" ) );
	}

	public java.lang.Class mdfGetInterfaceClass()
	{
		return
			(cachedMInterfaceClass != null) ? cachedMInterfaceClass : (cachedMInterfaceClass = loadClass( "ru.jallezo.uml.foundation.core.MInterfaceClass" ) );
	}

	/**
	 * Created once from a list holding the single metaobject registered for the MInterfaceClass
	 * interface, wrapped with this proxy in an MDFAllTypeCollection; every later call returns that
	 * same object.
	 */
	public java.util.Collection refAllOfType()
	{
		if (allOfType__ == null)
		{
			java.util.List proxies = new java.util.ArrayList();
			proxies.add(
				mdfOutermostPackage.getMetaObject((cachedMInterfaceClass != null) ? cachedMInterfaceClass : (cachedMInterfaceClass = loadClass( "ru.jallezo.uml.foundation.core.MInterfaceClass" ) ))
			);
			allOfType__ = new MDFAllTypeCollection(this,  proxies);
		}
		return allOfType__;
	}

	/**
	 * Looked up by package name "Core" and element name "Interface" and cached; the exceptions
	 * above use it as their context.
	 */
	public javax.jmi.reflect.RefObject refMetaObject()
	{
		if (metaobject == null)
			metaobject = mdfOutermostPackage.getMofMetaObject( "Core", "Interface" );
		return metaobject;
	}

	/**
	 * Wraps the checked ClassNotFoundException in NoClassDefFoundError with the same message, so
	 * the inline cache expressions can call it without declaring an exception.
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
	 * Passes the outermost package to MDFClassImpl; all model access in this class goes through
	 * the inherited mdfOutermostPackage field.
	 */
	public UMLInterfaceClassImpl( MDFOutermostPackageImpl outermostPackage )
	{
		super( outermostPackage );
	}
}
