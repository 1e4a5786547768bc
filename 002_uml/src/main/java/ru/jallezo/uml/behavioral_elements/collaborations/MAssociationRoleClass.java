/*
 * Declares the JMI class proxy that creates association roles, either with default attributes or
 * with the given attributes set at creation.
 */
package ru.jallezo.uml.behavioral_elements.collaborations;

import javax.jmi.reflect.JmiException;
import javax.jmi.reflect.RefClass;

import ru.jallezo.uml.foundation.data_types.MMultiplicity;
import ru.jallezo.uml.foundation.data_types.MVisibilityKind;

public interface MAssociationRoleClass extends RefClass
{
  MAssociationRole createMAssociationRole() throws JmiException;

  /**
   * Multiplicity comes last, after the six arguments that MClassifierRoleClass also takes.
   */
  MAssociationRole createMAssociationRole(
    String name, MVisibilityKind visibility, boolean isSpecification,
    boolean isRoot, boolean isLeaf, boolean isAbstract,
    MMultiplicity multiplicity) throws JmiException;
}
