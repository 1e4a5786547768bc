package ru.jallezo.uml.behavioral_elements.collaborations;

import java.util.Collection;

import javax.jmi.reflect.JmiException;

import ru.jallezo.uml.foundation.core.MClassifier;
import ru.jallezo.uml.foundation.data_types.MMultiplicity;

/**
 * A model element specifying that its instances play a specific role in a collaboration.
 * 
 * It has its own name and attributes, operations and associations, and defines the properties of
 * an instance of a classifier when playing this role.
 */
public interface MClassifierRole extends MClassifier {
  /**
   * References the multiplicities that are allowed for links from client instances to the supplier. This is essentially
   * an indicator of the number of client objects that can play this role.
   * 
   * @return value of 'multiplicity'
   */
  MMultiplicity getMultiplicity() throws JmiException;

  /**
   * Set the value of 'multiplicity'.
   * 
   * @param a_multiplicity
   *          the new value of 'multiplicity'
   * @see #getMultiplicity
   */
  void setMultiplicity(MMultiplicity a_multiplicity) throws JmiException;

  /**
   * The classifiers used as a base for the ClassifierRole.
   * 
   * @return value of 'base'
   */
  Collection getBase() throws JmiException;

  /**
   * A classifier feature that is made visible by this ClassifierRole.
   * 
   * @return collection of 'availableFeature'
   */
  Collection getAvailableFeature() throws JmiException;

  /**
   * A model element that is made visible by this ClassifierRole.
   * 
   * @return collection of 'availableContents'
   */
  Collection getAvailableContents() throws JmiException;

  /**
   * The instances conforming to this ClassifierRole.
   * 
   * @return collection of 'conformingInstance'
   */
  Collection getConformingInstance() throws JmiException;

}
