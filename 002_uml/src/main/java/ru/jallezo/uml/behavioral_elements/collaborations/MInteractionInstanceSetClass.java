package ru.jallezo.uml.behavioral_elements.collaborations;

import javax.jmi.reflect.JmiException;
import javax.jmi.reflect.RefClass;

import ru.jallezo.uml.foundation.data_types.MVisibilityKind;

/**
 * A group of Instances and Links involved in the interactions in a Collaboration.
 */
public interface MInteractionInstanceSetClass extends RefClass {
  /**
   * Create a new instance of class MInteractionInstanceSet
   * 
   * @return created instance
   */
  MInteractionInstanceSet createMInteractionInstanceSet() throws JmiException;

  /**
   * Create a new instance of class MInteractionInstanceSet with initialized attributes (except composite
   * references)
   * 
   * @return created instance
   */
  MInteractionInstanceSet createMInteractionInstanceSet(String name, MVisibilityKind visibility, boolean isSpecification)
      throws JmiException;

}
