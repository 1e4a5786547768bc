package ru.jallezo.uml.behavioral_elements.collaborations;

import javax.jmi.reflect.JmiException;
import javax.jmi.reflect.RefClass;

import ru.jallezo.uml.foundation.data_types.MVisibilityKind;

/**
 * A specification of the communications between the callee and caller to achieve some
 * desired behaviour or effect.
 */
public interface MInteractionClass extends RefClass {
    /**
     * Create a new instance of class MInteraction
     * 
     * @return created instance
     */
    MInteraction createMInteraction() throws JmiException;

    /**
     * Create a new instance of class MInteraction with initialized attributes (except composite
     * references)
     * 
     * @return created instance
     */
    MInteraction createMInteraction(String name, MVisibilityKind visibility, boolean isSpecification)
            throws JmiException;

}
