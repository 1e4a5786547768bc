/*
 * Exposes the A_link_connection association between a link and its link ends through both the JMI
 * reflective API and typed methods. Reflective calls check that each RefObject is an MLink or
 * MLinkEnd, throw TypeMismatchException otherwise, and then hand off to the typed exists, add,
 * remove, getLink and getConnection. Those typed methods hold no link data of their own. They cast
 * the link to UMLLinkImplHelper and read or change what getConnection248 returns, or cast the link
 * end to UMLLinkEndImpl to read getLink255. Class objects, the owning package and the metaobject
 * are looked up lazily on first use and cached in fields.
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
import ru.jallezo.uml.behavioral_elements.common_behavior.MALinkConnection;
import ru.jallezo.uml.behavioral_elements.common_behavior.MCommonBehaviorPackage;
import ru.jallezo.uml.behavioral_elements.common_behavior.MLink;
import ru.jallezo.uml.behavioral_elements.common_behavior.MLinkEnd;

public class UMLALinkConnectionImpl extends MDFAssociationImpl implements MALinkConnection {
    /**
     * Null until mdfGetInterfaceClass first runs; after that the loaded interface Class is
     * returned without another lookup.
     */
    private static Class maLinkConnectionClass;

    public Class mdfGetInterfaceClass() {
        return (maLinkConnectionClass != null ? maLinkConnectionClass : (maLinkConnectionClass = classForName("ru.jallezo.uml.behavioral_elements.common_behavior.MALinkConnection")));
    }

    private static Class commonBehaviorPackageClass;
    /**
     * Per-instance cache of the Common_Behavior package, filled by refImmediatePackage on its
     * first call.
     */
    private MCommonBehaviorPackage mdfImmediatePackage = null;

    /**
     * Asks the outermost package for the meta-object registered under the MCommonBehaviorPackage
     * interface; a null answer would leave the cache empty, so the next call would look it up
     * again.
     */
    public RefPackage refImmediatePackage() {
        if (mdfImmediatePackage == null) {
            mdfImmediatePackage = (MCommonBehaviorPackage) this.mdfOutermostPackage.getMetaObject(commonBehaviorPackageClass != null ? commonBehaviorPackageClass : (commonBehaviorPackageClass = classForName("ru.jallezo.uml.behavioral_elements.common_behavior.MCommonBehaviorPackage")));
        }
        return mdfImmediatePackage;
    }

    /**
     * MOF name of this association; refMetaObject pairs the same string with Common_Behavior to
     * find its metaobject.
     */
    public String mdfGetMofName() {
        return "A_link_connection";
    }

    /**
     * Used only to build TypeMismatchException, so a call with correctly typed arguments never
     * loads these classes.
     */
    private static Class mLinkClass;
    private static Class mLinkEndClass;

    /**
     * Argument order follows the association: endOne must be the link and endTwo the link end, so
     * swapping two valid objects still fails the first check.
     */
    public final boolean refLinkExists(RefObject endOne, RefObject endTwo)
            throws JmiException {
        if (!(endOne instanceof MLink))
            throw new TypeMismatchException(mLinkClass != null ? mLinkClass : (mLinkClass = classForName("ru.jallezo.uml.behavioral_elements.common_behavior.MLink")), endOne, refMetaObject());
        if (!(endTwo instanceof MLinkEnd))
            throw new TypeMismatchException(mLinkEndClass != null ? mLinkEndClass : (mLinkEndClass = classForName("ru.jallezo.uml.behavioral_elements.common_behavior.MLinkEnd")), endTwo, refMetaObject());
        return exists(((MLink) endOne), ((MLinkEnd) endTwo));
    }

    /**
     * queryObject belongs to the end opposite queryEnd: asking for the "link" end needs an
     * MLinkEnd and yields a one-element list holding its link, while asking for "connection" needs
     * an MLink and yields that link's connection collection.
     */
    public final Collection refQuery(AssociationEnd queryEnd,
                                     RefObject queryObject)
            throws JmiException {
        if (MDFBaseObjectImpl.checkQualifiedName(queryEnd, "Common_Behavior", "A_link_connection", "link")) {
            if (queryObject instanceof MLinkEnd)
                return Collections.singletonList(getLink(((MLinkEnd) queryObject)));
            throw new TypeMismatchException(mLinkEndClass != null ? mLinkEndClass : (mLinkEndClass = classForName("ru.jallezo.uml.behavioral_elements.common_behavior.MLinkEnd")), queryObject, refMetaObject());
        }
        if (MDFBaseObjectImpl.checkQualifiedName(queryEnd, "Common_Behavior", "A_link_connection", "connection")) {
            if (queryObject instanceof MLink)
                return getConnection(((MLink) queryObject));
            throw new TypeMismatchException(mLinkClass != null ? mLinkClass : (mLinkClass = classForName("ru.jallezo.uml.behavioral_elements.common_behavior.MLink")), queryObject, refMetaObject());
        }
        // Reached when queryEnd names neither end of A_link_connection.
        throw new InvalidCallException(queryObject, refMetaObject());
    }

    /**
     * Same dispatch as the AssociationEnd form but on the bare end name, matched case-sensitively;
     * a null name matches neither and ends in InvalidCallException.
     */
    public final Collection refQuery(String queryEnd, RefObject queryObject)
            throws JmiException {
        if ("link".equals(queryEnd)) {
            if (queryObject instanceof MLinkEnd)
                return Collections.singletonList(getLink(((MLinkEnd) queryObject)));
            throw new TypeMismatchException(mLinkEndClass != null ? mLinkEndClass : (mLinkEndClass = classForName("ru.jallezo.uml.behavioral_elements.common_behavior.MLinkEnd")), queryObject, refMetaObject());
        }
        if ("connection".equals(queryEnd)) {
            if (queryObject instanceof MLink)
                return getConnection(((MLink) queryObject));
            throw new TypeMismatchException(mLinkClass != null ? mLinkClass : (mLinkClass = classForName("ru.jallezo.uml.behavioral_elements.common_behavior.MLink")), queryObject, refMetaObject());
        }
        throw new InvalidCallException(queryObject, refMetaObject());
    }

    /**
     * Removes the pair by taking the link end out of the link's connection collection; the result
     * is that collection's remove value, false when the pair was absent.
     */
    public final boolean refRemoveLink(RefObject endOne,
                                       RefObject endTwo)
            throws JmiException {
        if (!(endOne instanceof MLink))
            throw new TypeMismatchException(mLinkClass != null ? mLinkClass : (mLinkClass = classForName("ru.jallezo.uml.behavioral_elements.common_behavior.MLink")), endOne, refMetaObject());
        if (!(endTwo instanceof MLinkEnd))
            throw new TypeMismatchException(mLinkEndClass != null ? mLinkEndClass : (mLinkEndClass = classForName("ru.jallezo.uml.behavioral_elements.common_behavior.MLinkEnd")), endTwo, refMetaObject());
        return remove(((MLink) endOne), ((MLinkEnd) endTwo));
    }

    /**
     * Adds the pair by inserting into the link's connection collection and returns its add value;
     * whether a duplicate is refused depends on that collection.
     */
    public final boolean refAddLink(RefObject endOne,
                                    RefObject endTwo)
            throws JmiException {
        if (!(endOne instanceof MLink))
            throw new TypeMismatchException(mLinkClass != null ? mLinkClass : (mLinkClass = classForName("ru.jallezo.uml.behavioral_elements.common_behavior.MLink")), endOne, refMetaObject());
        if (!(endTwo instanceof MLinkEnd))
            throw new TypeMismatchException(mLinkEndClass != null ? mLinkEndClass : (mLinkEndClass = classForName("ru.jallezo.uml.behavioral_elements.common_behavior.MLinkEnd")), endTwo, refMetaObject());
        return add(((MLink) endOne), ((MLinkEnd) endTwo));
    }

    /**
     * Membership is judged only from the link's side with contains, so the link end's getLink255
     * value is not consulted.
     */
    public final boolean exists(MLink _link,
                                MLinkEnd _connection)
            throws JmiException {
        return (((UMLLinkImplHelper) _link).getConnection248().contains(_connection));
    }

    /**
     * Hands back the result of getConnection248 unchanged; exists, add and remove go through the
     * same call.
     */
    public final Collection getConnection(MLink _link) throws JmiException {
        return (((UMLLinkImplHelper) _link).getConnection248());
    }

    /**
     * The reverse direction reads from the link end cast to UMLLinkEndImpl; an MLinkEnd of another
     * implementation causes a ClassCastException.
     */
    public final MLink getLink(MLinkEnd _connection) throws JmiException {
        return (((UMLLinkEndImpl) _connection).getLink255());
    }

    public final boolean remove(MLink _link,
                                MLinkEnd _connection)
            throws JmiException {
        return (((UMLLinkImplHelper) _link).getConnection248().remove(_connection));
    }

    public final boolean add(MLink _link,
                             MLinkEnd _connection)
            throws JmiException {
        return (((UMLLinkImplHelper) _link).getConnection248().add(_connection));
    }

    private RefObject metaobject = null;

    /**
     * Resolves the MOF metaobject by package and association name once and caches it; every
     * TypeMismatchException and InvalidCallException thrown here carries it.
     */
    public RefObject refMetaObject() {
        if (metaobject == null)
            metaobject = mdfOutermostPackage.getMofMetaObject("Common_Behavior", "A_link_connection");
        return metaobject;
    }

    /**
     * Turns the checked ClassNotFoundException into NoClassDefFoundError, an Error, so the lazy
     * lookups can sit inside conditional expressions with no try block.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    public UMLALinkConnectionImpl(MDFOutermostPackageImpl outermostPackage) {
        super(outermostPackage);
    }

}
