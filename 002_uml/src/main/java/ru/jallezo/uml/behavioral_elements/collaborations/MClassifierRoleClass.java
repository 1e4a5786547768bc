package ru.jallezo.uml.behavioral_elements.collaborations;

import javax.jmi.reflect.JmiException;
import javax.jmi.reflect.RefClass;

import ru.jallezo.uml.foundation.data_types.MMultiplicity;
import ru.jallezo.uml.foundation.data_types.MVisibilityKind;

/**
 * A model element specifying that its instances play a specific role in a collaboration.
 * 
 * It has its own name and attributes, operations and associations, and defines the properties of
 * an instance of a classifier when playing this role.
 */
public interface MClassifierRoleClass extends RefClass {
  /**
   * Create a new instance of class MClassifierRole
   * 
   * @return created instance
   */
  MClassifierRole createMClassifierRole() throws JmiException;

  /**
   * Create a new instance of class MClassifierRole with initialized attributes (except composite references)
   * 
   * @return created instance
   */
  MClassifierRole createMClassifierRole(String name, MVisibilityKind visibility, boolean isSpecification, boolean isRoot,
      boolean isLeaf, boolean isAbstract, MMultiplicity multiplicity) throws JmiException;

}
