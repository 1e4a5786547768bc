/*
 * Implements a two-ended association between an interaction and its interaction instance sets. The
 * reflective refXxx methods check each argument's runtime interface and throw
 * TypeMismatchException on a mismatch. They then pass the work to the typed exists, add, remove
 * and getter methods. The typed methods keep no link table of their own. They cast to the concrete
 * implementation classes and read or change the collection from getInteractionInstanceSet309 on
 * the interaction, or read getInteraction306 on the instance set. Interface classes, the owning
 * package and the MOF metaobject are each looked up on first use and cached.
 */
package ru.jallezo.uml.impl.behavioral_elements.collaborations;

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
import ru.jallezo.uml.behavioral_elements.collaborations.MAInteractionInteractionInstanceSet;
import ru.jallezo.uml.behavioral_elements.collaborations.MCollaborationsPackage;
import ru.jallezo.uml.behavioral_elements.collaborations.MInteraction;
import ru.jallezo.uml.behavioral_elements.collaborations.MInteractionInstanceSet;

/**
 * Link state lives only in the end objects, so separate instances of this class see the same links
 * for the same ends.
 */
public class UMLAInteractionInteractionInstanceSetImpl
        extends MDFAssociationImpl
        implements MAInteractionInteractionInstanceSet {
    public UMLAInteractionInteractionInstanceSetImpl(MDFOutermostPackageImpl outermostPackage) {
        super(outermostPackage);
    }

    /**
     * Static caches filled lazily by loadClass and shared by every instance; null means the class
     * has not been loaded yet.
     */
    private static Class maInteractionInteractionInstanceSetClass;
    private static Class mInteractionClass;
    private static Class mInteractionInstanceSetClass;
    public Class mdfGetInterfaceClass() {
        return maInteractionInteractionInstanceSetClass != null ? maInteractionInteractionInstanceSetClass : (maInteractionInteractionInstanceSetClass = loadClass("ru.jallezo.uml.behavioral_elements.collaborations.MAInteractionInteractionInstanceSet"));
    }

    private static Class mCollaborationsPackageClass;
    private MCollaborationsPackage mdfImmediatePackage = null;
    /**
     * Resolves the owning package once, through the outermost package's getMetaObject keyed by the
     * package interface class, and keeps it in an instance field for later calls.
     */
    public RefPackage refImmediatePackage() {
        if (mdfImmediatePackage == null) mdfImmediatePackage = (MCollaborationsPackage)
                                                                mdfOutermostPackage.getMetaObject(mCollaborationsPackageClass != null ? mCollaborationsPackageClass : (mCollaborationsPackageClass = loadClass("ru.jallezo.uml.behavioral_elements.collaborations.MCollaborationsPackage")));
        return mdfImmediatePackage;
    }

    /**
     * The same name is hard-coded in refMetaObject and in both checkQualifiedName calls of
     * refQuery.
     */
    public String mdfGetMofName() {
        return "A_interaction_interactionInstanceSet"; }

    /**
     * The first end is checked before the second, so when both have the wrong type the exception
     * reports the expected MInteraction class.
     */
    public final boolean refLinkExists(RefObject endOne, RefObject endTwo)
            throws JmiException {
        if (!(endOne instanceof MInteraction))
            throw new TypeMismatchException(mInteractionClass != null ? mInteractionClass : (mInteractionClass = loadClass("ru.jallezo.uml.behavioral_elements.collaborations.MInteraction")), endOne, refMetaObject());
        if (!(endTwo instanceof MInteractionInstanceSet))
            throw new TypeMismatchException(mInteractionInstanceSetClass != null ? mInteractionInstanceSetClass : (mInteractionInstanceSetClass = loadClass("ru.jallezo.uml.behavioral_elements.collaborations.MInteractionInstanceSet")), endTwo, refMetaObject());
        return exists((MInteraction) endOne, (MInteractionInstanceSet) endTwo);
    }

    public final Collection refQuery(AssociationEnd queryEnd, RefObject queryObject)
            throws JmiException {
        // Querying the interaction end takes an instance set and wraps its single interaction in a
        // one-element list; if getInteraction306 returns null, the list holds one null element
        // rather than being empty.
        if (MDFBaseObjectImpl.checkQualifiedName(queryEnd, "Collaborations", "A_interaction_interactionInstanceSet", "interaction"))
            if (queryObject instanceof MInteractionInstanceSet) return Collections.singletonList(getInteraction((MInteractionInstanceSet) queryObject));
            else throw new TypeMismatchException(mInteractionInstanceSetClass != null ? mInteractionInstanceSetClass : (mInteractionInstanceSetClass = loadClass("ru.jallezo.uml.behavioral_elements.collaborations.MInteractionInstanceSet")), queryObject, refMetaObject());
        // Querying the instance-set end returns whatever getInteractionInstanceSet309 yields, with
        // no wrapping.
        if (MDFBaseObjectImpl.checkQualifiedName(queryEnd, "Collaborations", "A_interaction_interactionInstanceSet", "interactionInstanceSet"))
            if (queryObject instanceof MInteraction) return getInteractionInstanceSet((MInteraction) queryObject);
            else throw new TypeMismatchException(mInteractionClass != null ? mInteractionClass : (mInteractionClass = loadClass("ru.jallezo.uml.behavioral_elements.collaborations.MInteraction")), queryObject, refMetaObject());
        // Reached when queryEnd matches neither end name of A_interaction_interactionInstanceSet
        // under checkQualifiedName.
        throw new InvalidCallException(queryObject, refMetaObject());
    }

    /**
     * Same dispatch as the AssociationEnd overload, but this one matches only the bare end name; a
     * null queryEnd matches neither branch and ends in InvalidCallException.
     */
    public final Collection refQuery(String queryEnd, RefObject queryObject)
            throws JmiException {
        if ("interaction".equals(queryEnd))
            if (queryObject instanceof MInteractionInstanceSet) return Collections.singletonList(getInteraction((MInteractionInstanceSet) queryObject));
            else throw new TypeMismatchException(mInteractionInstanceSetClass != null ? mInteractionInstanceSetClass : (mInteractionInstanceSetClass = loadClass("ru.jallezo.uml.behavioral_elements.collaborations.MInteractionInstanceSet")), queryObject, refMetaObject());
        if ("interactionInstanceSet".equals(queryEnd))
            if (queryObject instanceof MInteraction) return getInteractionInstanceSet((MInteraction) queryObject);
            else throw new TypeMismatchException(mInteractionClass != null ? mInteractionClass : (mInteractionClass = loadClass("ru.jallezo.uml.behavioral_elements.collaborations.MInteraction")), queryObject, refMetaObject());
        throw new InvalidCallException(queryObject, refMetaObject());
    }

    /**
     * Removal goes straight to the interaction's collection, so the result is that collection's
     * remove result: true only when the set was present and was taken out.
     */
    public final boolean refRemoveLink(RefObject endOne, RefObject endTwo)
            throws JmiException {
        if (!(endOne instanceof MInteraction))
            throw new TypeMismatchException(mInteractionClass != null ? mInteractionClass : (mInteractionClass = loadClass("ru.jallezo.uml.behavioral_elements.collaborations.MInteraction")), endOne, refMetaObject());
        if (!(endTwo instanceof MInteractionInstanceSet))
            throw new TypeMismatchException(mInteractionInstanceSetClass != null ? mInteractionInstanceSetClass : (mInteractionInstanceSetClass = loadClass("ru.jallezo.uml.behavioral_elements.collaborations.MInteractionInstanceSet")), endTwo, refMetaObject());
        return remove((MInteraction) endOne, (MInteractionInstanceSet) endTwo);
    }

    /**
     * Unlike the query methods, endOne must be the interaction and endTwo the instance set;
     * swapping them throws TypeMismatchException.
     */
    public final boolean refAddLink(RefObject endOne, RefObject endTwo)
            throws JmiException {
        if (!(endOne instanceof MInteraction))
            throw new TypeMismatchException(mInteractionClass != null ? mInteractionClass : (mInteractionClass = loadClass("ru.jallezo.uml.behavioral_elements.collaborations.MInteraction")), endOne, refMetaObject());
        if (!(endTwo instanceof MInteractionInstanceSet))
            throw new TypeMismatchException(mInteractionInstanceSetClass != null ? mInteractionInstanceSetClass : (mInteractionInstanceSetClass = loadClass("ru.jallezo.uml.behavioral_elements.collaborations.MInteractionInstanceSet")), endTwo, refMetaObject());
        return add((MInteraction) endOne, (MInteractionInstanceSet) endTwo);
    }

    /**
     * The cast needs the concrete UMLInteractionImpl; any other MInteraction implementation causes
     * a ClassCastException. Membership is decided by the collection's contains.
     */
    public final boolean exists(MInteraction _interaction, MInteractionInstanceSet _interactionInstanceSet)
            throws JmiException
    { return ((UMLInteractionImpl) _interaction).getInteractionInstanceSet309().contains(_interactionInstanceSet);
    }

    public final Collection getInteractionInstanceSet(MInteraction _interaction)
            throws JmiException
    { return ((UMLInteractionImpl) _interaction).getInteractionInstanceSet309();
    }

    /**
     * Reads from the instance-set side through getInteraction306. It is the only typed method here
     * that does not touch the interaction's collection.
     */
    public final MInteraction getInteraction(MInteractionInstanceSet _interactionInstanceSet)
            throws JmiException
    { return ((UMLInteractionInstanceSetImpl) _interactionInstanceSet).getInteraction306();
    }

    public final boolean remove(MInteraction _interaction, MInteractionInstanceSet _interactionInstanceSet)
            throws JmiException
    { return ((UMLInteractionImpl) _interaction).getInteractionInstanceSet309().remove(_interactionInstanceSet);
    }

    /**
     * Adds only to the interaction's collection and returns that collection's add result, so
     * whether a duplicate returns false depends on the collection type.
     */
    public final boolean add(MInteraction _interaction, MInteractionInstanceSet _interactionInstanceSet)
            throws JmiException
    { return ((UMLInteractionImpl) _interaction).getInteractionInstanceSet309().add(_interactionInstanceSet);
    }

    /**
     * Cached per instance. It is looked up by package and association name on the first
     * refMetaObject call, including calls made while building TypeMismatchException and
     * InvalidCallException.
     */
    private RefObject metaobject = null;
    public javax.jmi.reflect.RefObject refMetaObject() {
        if (metaobject == null) metaobject = mdfOutermostPackage.getMofMetaObject("Collaborations", "A_interaction_interactionInstanceSet");
        return metaobject;
    }

    /**
     * Wraps the checked ClassNotFoundException in NoClassDefFoundError, so the lazy-caching
     * expressions can call this without a throws clause.
     */
    static Class loadClass(String s) {
        try {
            return Class.forName(s);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage()); }
    }
}
