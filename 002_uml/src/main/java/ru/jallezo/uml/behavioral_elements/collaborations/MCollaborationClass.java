package ru.jallezo.uml.behavioral_elements.collaborations;

import javax.jmi.reflect.JmiException;
import javax.jmi.reflect.RefClass;

import ru.jallezo.uml.foundation.data_types.MVisibilityKind;

/**
 * The description of a behavior in which a society of model elements (roles) cooperate to realize a
 * particular purpose.
 */
public interface MCollaborationClass extends RefClass {
  /**
   * Create a new instance of class MCollaboration
   * 
   * @return created instance
   */
  MCollaboration createMCollaboration() throws JmiException;

  /**
   * Create a new instance of class MCollaboration with initialized attributes (except composite
   * references)
   * 
   * @return created instance
   */
  MCollaboration createMCollaboration(String name, MVisibilityKind visibility, boolean isSpecification, boolean isRoot,
      boolean isLeaf, boolean isAbstract) throws JmiException;

}
