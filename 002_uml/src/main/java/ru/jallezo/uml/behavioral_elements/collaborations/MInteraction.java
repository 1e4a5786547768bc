package ru.jallezo.uml.behavioral_elements.collaborations;

import java.util.Collection;

import javax.jmi.reflect.JmiException;

import ru.jallezo.uml.foundation.core.MModelElement;

/**
 * A specification of the communications between the callee and caller to achieve some
 * desired behaviour or effect.
 */
public interface MInteraction extends MModelElement {
    /**
     * A Message in the Interaction. These messages may be organized by grouping them into
     * iterations and branches.
     * 
     * @return collection of 'message'
     */
    Collection getMessage() throws JmiException;

    /**
     * The Collaboration in which the Interaction is used.
     * 
     * @return value of 'context'
     */
    MCollaboration getContext() throws JmiException;

    /**
     * Set the value of 'context'.
     * 
     * @param a_context
     *                the new value of 'context'
     * @see #getContext
     */
    void setContext(MCollaboration a_context) throws JmiException;

}
