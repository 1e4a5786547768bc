/*
 * Declares the JMI interface for an association role: an association that adds its own
 * multiplicity, one base association and read-only collections of messages and conforming links.
 */
package ru.jallezo.uml.behavioral_elements.collaborations;

import java.util.Collection;

import javax.jmi.reflect.JmiException;

import ru.jallezo.uml.foundation.core.MAssociation;
import ru.jallezo.uml.foundation.data_types.MMultiplicity;

public interface MAssociationRole extends MAssociation {
  MMultiplicity getMultiplicity() throws JmiException;

  void setMultiplicity(MMultiplicity value) throws JmiException;

  /**
   * Single-valued, unlike the collection-valued base of MClassifierRole.
   */
  MAssociation getBase() throws JmiException;

  void setBase(MAssociation value) throws JmiException;

  Collection getMessage() throws JmiException;

  Collection getConformingLink() throws JmiException;

}
