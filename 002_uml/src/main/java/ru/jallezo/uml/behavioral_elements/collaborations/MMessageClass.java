package ru.jallezo.uml.behavioral_elements.collaborations;

import javax.jmi.reflect.JmiException;
import javax.jmi.reflect.RefClass;

import ru.jallezo.uml.foundation.data_types.MVisibilityKind;

/**
 * A communication between objects, in the context of a Collaboration.
 */
public interface MMessageClass extends RefClass {
  /**
   * Create a new instance of class MMessage
   * 
   * @return created instance
   */
  MMessage createMMessage() throws JmiException;

  /**
   * Create a new instance of class MMessage with initialized attributes (except composite references)
   * 
   * @return created instance
   */
  MMessage createMMessage(String name, MVisibilityKind visibility, boolean isSpecification) throws JmiException;

}
