/*
 * Provides the association between an interaction and its messages in two layers. Reflective entry
 * points type-check their RefObject arguments, and typed methods do the work. All link data is
 * reached through the end objects: a cast to UMLInteractionImpl gives its getMessage397
 * collection, and a cast to UMLMessageImpl gives getInteraction398. Add and remove act on the
 * interaction's collection. Class objects, the owning package and the metaobject are resolved
 * lazily and cached.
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
import ru.jallezo.uml.behavioral_elements.collaborations.MAInteractionMessage;
import ru.jallezo.uml.behavioral_elements.collaborations.MCollaborationsPackage;
import ru.jallezo.uml.behavioral_elements.collaborations.MInteraction;
import ru.jallezo.uml.behavioral_elements.collaborations.MMessage;

public class UMLAInteractionMessageImpl extends MDFAssociationImpl
        implements MAInteractionMessage
{
    public UMLAInteractionMessageImpl(MDFOutermostPackageImpl outermostPackage) {
        super(outermostPackage);
    }

    /**
     * Filled on first use by loadClass; because the fields are static, a loaded class is reused
     * across instances.
     */
    private static Class maInteractionMessageClass;
    private static Class mInteractionClass;
    private static Class mMessageClass;
    /**
     * Returns the interface class that this association class implements, loading it on the first
     * call.
     */
    public Class mdfGetInterfaceClass() {
        return maInteractionMessageClass != null ? maInteractionMessageClass : (maInteractionMessageClass = loadClass("ru.jallezo.uml.behavioral_elements.collaborations.MAInteractionMessage"));
    }

    private static Class mCollaborationsPackageClass;
    private MCollaborationsPackage mdfImmediatePackage = null;
    public RefPackage refImmediatePackage() {
        // The package interface class is the key for getMetaObject. The returned package is cast
        // to MCollaborationsPackage and stored, so the lookup runs once per instance.
        if (mdfImmediatePackage == null) mdfImmediatePackage = (MCollaborationsPackage) mdfOutermostPackage.getMetaObject(mCollaborationsPackageClass != null ? mCollaborationsPackageClass : (mCollaborationsPackageClass = loadClass("ru.jallezo.uml.behavioral_elements.collaborations.MCollaborationsPackage")));
        return mdfImmediatePackage;
    }

    /**
     * Hard-coded again in refMetaObject and in both checkQualifiedName calls of refQuery.
     */
    public String mdfGetMofName()
    { return "A_interaction_message"; }

    public final boolean refLinkExists(RefObject endOne, RefObject endTwo)
            throws JmiException {
        // Type checks run before any cast. A wrong argument yields TypeMismatchException carrying
        // the expected class, the actual object and this association's metaobject.
        if (!(endOne instanceof MInteraction))
            throw new TypeMismatchException(mInteractionClass != null ? mInteractionClass : (mInteractionClass = loadClass("ru.jallezo.uml.behavioral_elements.collaborations.MInteraction")), endOne, refMetaObject());
        if (!(endTwo instanceof MMessage))
            throw new TypeMismatchException(mMessageClass != null ? mMessageClass : (mMessageClass = loadClass("ru.jallezo.uml.behavioral_elements.collaborations.MMessage")), endTwo, refMetaObject());
        return exists((MInteraction) endOne, (MMessage) endTwo);
    }

    public final Collection refQuery(AssociationEnd queryEnd, RefObject queryObject)
            throws JmiException {
        // For a message, the interaction end yields a list of exactly one element: the message's
        // interaction as returned by getInteraction398.
        if (MDFBaseObjectImpl.checkQualifiedName(queryEnd, "Collaborations", "A_interaction_message", "interaction"))
            if (queryObject instanceof MMessage) return Collections.singletonList(getInteraction((MMessage) queryObject));
            else throw new TypeMismatchException(mMessageClass != null ? mMessageClass : (mMessageClass = loadClass("ru.jallezo.uml.behavioral_elements.collaborations.MMessage")), queryObject, refMetaObject());
        // For an interaction, the message end yields the getMessage397 collection as it is.
        if (MDFBaseObjectImpl.checkQualifiedName(queryEnd, "Collaborations", "A_interaction_message", "message"))
            if (queryObject instanceof MInteraction) return getMessage((MInteraction) queryObject);
            else throw new TypeMismatchException(mInteractionClass != null ? mInteractionClass : (mInteractionClass = loadClass("ru.jallezo.uml.behavioral_elements.collaborations.MInteraction")), queryObject, refMetaObject());
        // Reached when queryEnd matches neither end of A_interaction_message under
        // checkQualifiedName.
        throw new InvalidCallException(queryObject, refMetaObject());
    }

    /**
     * Name-only variant. "message" with an MInteraction returns its messages, and "interaction"
     * with an MMessage returns a one-element list. Any other string, including null, throws
     * InvalidCallException.
     */
    public final Collection refQuery(String queryEnd, RefObject queryObject)
            throws JmiException {
        if ("interaction".equals(queryEnd))
            if (queryObject instanceof MMessage) return Collections.singletonList(getInteraction((MMessage) queryObject));
            else throw new TypeMismatchException(mMessageClass != null ? mMessageClass : (mMessageClass = loadClass("ru.jallezo.uml.behavioral_elements.collaborations.MMessage")), queryObject, refMetaObject());
        if ("message".equals(queryEnd))
            if (queryObject instanceof MInteraction) return getMessage((MInteraction) queryObject);
            else throw new TypeMismatchException(mInteractionClass != null ? mInteractionClass : (mInteractionClass = loadClass("ru.jallezo.uml.behavioral_elements.collaborations.MInteraction")), queryObject, refMetaObject());
        throw new InvalidCallException(queryObject, refMetaObject());
    }

    /**
     * Returns the result of removing the message from the interaction's collection: true only if
     * that collection changed.
     */
    public final boolean refRemoveLink(RefObject endOne, RefObject endTwo)
            throws JmiException {
        if (!(endOne instanceof MInteraction))
            throw new TypeMismatchException(mInteractionClass != null ? mInteractionClass : (mInteractionClass = loadClass("ru.jallezo.uml.behavioral_elements.collaborations.MInteraction")), endOne, refMetaObject());
        if (!(endTwo instanceof MMessage))
            throw new TypeMismatchException(mMessageClass != null ? mMessageClass : (mMessageClass = loadClass("ru.jallezo.uml.behavioral_elements.collaborations.MMessage")), endTwo, refMetaObject());
        return remove((MInteraction) endOne, (MMessage) endTwo);
    }

    /**
     * Argument order is fixed: interaction first, message second.
     */
    public final boolean refAddLink(RefObject endOne, RefObject endTwo)
            throws JmiException {
        if (!(endOne instanceof MInteraction))
            throw new TypeMismatchException(mInteractionClass != null ? mInteractionClass : (mInteractionClass = loadClass("ru.jallezo.uml.behavioral_elements.collaborations.MInteraction")), endOne, refMetaObject());
        if (!(endTwo instanceof MMessage))
            throw new TypeMismatchException(mMessageClass != null ? mMessageClass : (mMessageClass = loadClass("ru.jallezo.uml.behavioral_elements.collaborations.MMessage")), endTwo, refMetaObject());
        return add((MInteraction) endOne, (MMessage) endTwo);
    }

    /**
     * Needs the concrete UMLInteractionImpl, otherwise the cast throws ClassCastException.
     */
    public final boolean exists(MInteraction _interaction, MMessage _message)
            throws JmiException
    { return ((UMLInteractionImpl) _interaction).getMessage397().contains(_message); }

    public final Collection getMessage(MInteraction _interaction)
            throws JmiException
    { return ((UMLInteractionImpl) _interaction).getMessage397(); }

    /**
     * Needs the concrete UMLMessageImpl. This is the only typed method that reads from the message
     * side.
     */
    public final MInteraction getInteraction(MMessage _message)
            throws JmiException
    { return ((UMLMessageImpl) _message).getInteraction398(); }

    public final boolean remove(MInteraction _interaction, MMessage _message)
            throws JmiException
    { return ((UMLInteractionImpl) _interaction).getMessage397().remove(_message); }

    /**
     * Returns the collection's add result; whether a repeated add returns false depends on the
     * collection behind getMessage397.
     */
    public final boolean add(MInteraction _interaction, MMessage _message)
            throws JmiException
    { return ((UMLInteractionImpl) _interaction).getMessage397().add(_message); }

    /**
     * Looked up by package name and association name on the first call to refMetaObject, then kept
     * for the life of the instance.
     */
    private RefObject metaobject = null;
    public javax.jmi.reflect.RefObject refMetaObject() {
        if (metaobject == null) metaobject = mdfOutermostPackage.getMofMetaObject("Collaborations", "A_interaction_message");
        return metaobject;
    }

    /**
     * Turns ClassNotFoundException into an unchecked NoClassDefFoundError, so a missing interface
     * class surfaces at first use rather than at construction.
     */
    static Class loadClass(String s) {
        try {
            return Class.forName(s);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage()); }
    }
}
