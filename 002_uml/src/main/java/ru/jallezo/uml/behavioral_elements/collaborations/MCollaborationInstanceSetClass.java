package ru.jallezo.uml.behavioral_elements.collaborations;

import javax.jmi.reflect.JmiException;
import javax.jmi.reflect.RefClass;

import ru.jallezo.uml.foundation.data_types.MVisibilityKind;

/**
 * A group of Instances, Links and Collaborations that work together to produce some joint
 * effect.
 */
public interface MCollaborationInstanceSetClass extends RefClass {
  /**
   * Create a new instance of class MCollaborationInstanceSet
   * 
   * @return created instance
   */
  MCollaborationInstanceSet createMCollaborationInstanceSet() throws JmiException;

  /**
   * Create a new instance of class MCollaborationInstanceSet with initialized attributes (except
   * composite references)
   * 
   * @return created instance
   */
  MCollaborationInstanceSet createMCollaborationInstanceSet(String name, MVisibilityKind visibility, boolean isSpecification)
      throws JmiException;

}
