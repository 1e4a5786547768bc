/*
 * Exposes the A_linkEnd_qualifiedValue association, which ties a link end to a list of attribute
 * links, through both the JMI reflective API and typed methods. Reflective calls check that each
 * RefObject is an MLinkEnd or MAttributeLink, throw TypeMismatchException otherwise, and delegate
 * to exists, add, remove, getLinkEnd and getQualifiedValue. The typed methods keep no state. The
 * link end side reads or changes the List from UMLLinkEndImpl.getQualifiedValue147, and the
 * reverse side reads UMLAttributeLinkImpl.getLinkEnd146. Class objects, the owning package and the
 * metaobject are looked up on first use and then reused.
 */
package ru.jallezo.uml.impl.behavioral_elements.common_behavior;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.jmi.model.AssociationEnd;
import javax.jmi.reflect.InvalidCallException;
import javax.jmi.reflect.JmiException;
import javax.jmi.reflect.RefObject;
import javax.jmi.reflect.RefPackage;
import javax.jmi.reflect.TypeMismatchException;

import ru.jallezo.mdf.impl.MDFAssociationImpl;
import ru.jallezo.mdf.impl.MDFBaseObjectImpl;
import ru.jallezo.mdf.impl.MDFOutermostPackageImpl;
import ru.jallezo.uml.behavioral_elements.common_behavior.MALinkEndQualifiedValue;
import ru.jallezo.uml.behavioral_elements.common_behavior.MAttributeLink;
import ru.jallezo.uml.behavioral_elements.common_behavior.MCommonBehaviorPackage;
import ru.jallezo.uml.behavioral_elements.common_behavior.MLinkEnd;

public class UMLALinkEndQualifiedValueImpl extends MDFAssociationImpl implements MALinkEndQualifiedValue {
    /**
     * Null until mdfGetInterfaceClass first runs; after that the loaded MALinkEndQualifiedValue
     * interface is returned without another Class.forName call.
     */
    private static Class maLinkEndQualifiedValueClass;

    public Class mdfGetInterfaceClass() {
        return (maLinkEndQualifiedValueClass != null ? maLinkEndQualifiedValueClass : (maLinkEndQualifiedValueClass = classForName("ru.jallezo.uml.behavioral_elements.common_behavior.MALinkEndQualifiedValue")));
    }

    private static Class commonBehaviorPackageClass;
    /**
     * Filled on the first refImmediatePackage call and kept for the life of this instance.
     */
    private MCommonBehaviorPackage mdfImmediatePackage = null;

    /**
     * Looks up the package meta-object keyed by the MCommonBehaviorPackage interface; if that
     * lookup gave null, the field would stay null and the next call would look again.
     */
    public RefPackage refImmediatePackage() {
        if (mdfImmediatePackage == null) {
            mdfImmediatePackage = (MCommonBehaviorPackage) this.mdfOutermostPackage.getMetaObject(commonBehaviorPackageClass != null ? commonBehaviorPackageClass : (commonBehaviorPackageClass = classForName("ru.jallezo.uml.behavioral_elements.common_behavior.MCommonBehaviorPackage")));
        }
        return mdfImmediatePackage;
    }

    /**
     * This name, paired with Common_Behavior, is also the key refMetaObject uses to find the
     * metaobject.
     */
    public String mdfGetMofName() {
        return "A_linkEnd_qualifiedValue";
    }

    /**
     * Loaded only in the branches that throw TypeMismatchException, to name the type that was
     * expected.
     */
    private static Class mLinkEndClass;
    private static Class mAttributeLinkClass;

    /**
     * endOne must be the link end and endTwo the attribute link; passing them the other way round
     * fails the first check.
     */
    public final boolean refLinkExists(RefObject endOne, RefObject endTwo)
            throws JmiException {
        if (!(endOne instanceof MLinkEnd))
            throw new TypeMismatchException(mLinkEndClass != null ? mLinkEndClass : (mLinkEndClass = classForName("ru.jallezo.uml.behavioral_elements.common_behavior.MLinkEnd")), endOne, refMetaObject());
        if (!(endTwo instanceof MAttributeLink))
            throw new TypeMismatchException(mAttributeLinkClass != null ? mAttributeLinkClass : (mAttributeLinkClass = classForName("ru.jallezo.uml.behavioral_elements.common_behavior.MAttributeLink")), endTwo, refMetaObject());
        return exists(((MLinkEnd) endOne), ((MAttributeLink) endTwo));
    }

    /**
     * queryObject belongs to the end opposite queryEnd: for "linkEnd" it must be an MAttributeLink
     * and the answer is a one-element list holding its link end, and for "qualifiedValue" it must
     * be an MLinkEnd and the answer is that end's list.
     */
    public final Collection refQuery(AssociationEnd queryEnd,
                                     RefObject queryObject)
            throws JmiException {
        // The linkEnd check runs first; a queryEnd matching neither end name falls through to
        // InvalidCallException.
        if (MDFBaseObjectImpl.checkQualifiedName(queryEnd, "Common_Behavior", "A_linkEnd_qualifiedValue", "linkEnd")) {
            if (queryObject instanceof MAttributeLink)
                return Collections.singletonList(getLinkEnd(((MAttributeLink) queryObject)));
            throw new TypeMismatchException(mAttributeLinkClass != null ? mAttributeLinkClass : (mAttributeLinkClass = classForName("ru.jallezo.uml.behavioral_elements.common_behavior.MAttributeLink")), queryObject, refMetaObject());
        }
        if (MDFBaseObjectImpl.checkQualifiedName(queryEnd, "Common_Behavior", "A_linkEnd_qualifiedValue", "qualifiedValue")) {
            if (queryObject instanceof MLinkEnd)
                return getQualifiedValue((MLinkEnd) queryObject);
            throw new TypeMismatchException(mLinkEndClass != null ? mLinkEndClass : (mLinkEndClass = classForName("ru.jallezo.uml.behavioral_elements.common_behavior.MLinkEnd")), queryObject, refMetaObject());
        }
        throw new InvalidCallException(queryObject, refMetaObject());
    }

    /**
     * Matches plain end names with equals, which is case-sensitive and false for a null queryEnd,
     * so such names reach InvalidCallException.
     */
    public final Collection refQuery(String queryEnd, RefObject queryObject)
            throws JmiException {
        if ("linkEnd".equals(queryEnd)) {
            if (queryObject instanceof MAttributeLink)
                return Collections.singletonList(getLinkEnd(((MAttributeLink) queryObject)));
            throw new TypeMismatchException(mAttributeLinkClass != null ? mAttributeLinkClass : (mAttributeLinkClass = classForName("ru.jallezo.uml.behavioral_elements.common_behavior.MAttributeLink")), queryObject, refMetaObject());
        }
        if ("qualifiedValue".equals(queryEnd)) {
            if (queryObject instanceof MLinkEnd)
                return getQualifiedValue(((MLinkEnd) queryObject));
            throw new TypeMismatchException(mLinkEndClass != null ? mLinkEndClass : (mLinkEndClass = classForName("ru.jallezo.uml.behavioral_elements.common_behavior.MLinkEnd")), queryObject, refMetaObject());
        }
        throw new InvalidCallException(queryObject, refMetaObject());
    }

    public final boolean refRemoveLink(RefObject endOne,
                                       RefObject endTwo)
            throws JmiException {
        if (!(endOne instanceof MLinkEnd))
            throw new TypeMismatchException(mLinkEndClass != null ? mLinkEndClass : (mLinkEndClass = classForName("ru.jallezo.uml.behavioral_elements.common_behavior.MLinkEnd")), endOne, refMetaObject());
        if (!(endTwo instanceof MAttributeLink))
            throw new TypeMismatchException(mAttributeLinkClass != null ? mAttributeLinkClass : (mAttributeLinkClass = classForName("ru.jallezo.uml.behavioral_elements.common_behavior.MAttributeLink")), endTwo, refMetaObject());
        return remove(((MLinkEnd) endOne), ((MAttributeLink) endTwo));
    }

    public final boolean refAddLink(RefObject endOne,
                                    RefObject endTwo)
            throws JmiException {
        if (!(endOne instanceof MLinkEnd))
            throw new TypeMismatchException(mLinkEndClass != null ? mLinkEndClass : (mLinkEndClass = classForName("ru.jallezo.uml.behavioral_elements.common_behavior.MLinkEnd")), endOne, refMetaObject());
        if (!(endTwo instanceof MAttributeLink))
            throw new TypeMismatchException(mAttributeLinkClass != null ? mAttributeLinkClass : (mAttributeLinkClass = classForName("ru.jallezo.uml.behavioral_elements.common_behavior.MAttributeLink")), endTwo, refMetaObject());
        return add(((MLinkEnd) endOne), ((MAttributeLink) endTwo));
    }

    /**
     * Membership is tested on the link end's list with contains, so getLinkEnd146 on the attribute
     * link plays no part.
     */
    public final boolean exists(MLinkEnd _linkEnd,
                                MAttributeLink _qualifiedValue)
            throws JmiException {
        return (((UMLLinkEndImpl) _linkEnd).getQualifiedValue147().contains(_qualifiedValue));
    }

    /**
     * Returns the List from getQualifiedValue147 unchanged; exists, add and remove go through the
     * same call.
     */
    public final List getQualifiedValue(MLinkEnd _linkEnd) throws JmiException {
        return (((UMLLinkEndImpl) _linkEnd).getQualifiedValue147());
    }

    /**
     * Reverse lookup reads from the attribute link cast to UMLAttributeLinkImpl; an MAttributeLink
     * of another implementation causes a ClassCastException.
     */
    public final MLinkEnd getLinkEnd(MAttributeLink _qualifiedValue) throws JmiException {
        return (((UMLAttributeLinkImpl) _qualifiedValue).getLinkEnd146());
    }

    /**
     * Under the List contract only the first equal element is removed, and false means the
     * attribute link was not in the list.
     */
    public final boolean remove(MLinkEnd _linkEnd,
                                MAttributeLink _qualifiedValue)
            throws JmiException {
        return (((UMLLinkEndImpl) _linkEnd).getQualifiedValue147().remove(_qualifiedValue));
    }

    /**
     * Under the List contract add appends, so a new qualified value goes after the existing ones;
     * the result is that list's add value.
     */
    public final boolean add(MLinkEnd _linkEnd,
                             MAttributeLink _qualifiedValue)
            throws JmiException {
        return (((UMLLinkEndImpl) _linkEnd).getQualifiedValue147().add(_qualifiedValue));
    }

    private RefObject metaobject = null;

    /**
     * Looks up the MOF metaobject once by package and association name and caches it; every
     * exception thrown in this class carries it.
     */
    public RefObject refMetaObject() {
        if (metaobject == null)
            metaobject = mdfOutermostPackage.getMofMetaObject("Common_Behavior", "A_linkEnd_qualifiedValue");
        return metaobject;
    }

    /**
     * Wraps ClassNotFoundException in NoClassDefFoundError, an unchecked Error, so the lazy class
     * lookups fit inside conditional expressions.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    public UMLALinkEndQualifiedValueImpl(MDFOutermostPackageImpl outermostPackage) {
        super(outermostPackage);
    }

}
