package ru.jallezo.uml.behavioral_elements.collaborations;

import java.util.Collection;

import javax.jmi.reflect.JmiException;

import ru.jallezo.uml.foundation.core.MClassifier;
import ru.jallezo.uml.foundation.core.MGeneralizableElement;
import ru.jallezo.uml.foundation.core.MNamespace;
import ru.jallezo.uml.foundation.core.MOperation;

/**
 * The description of a behavior in which a society of model elements (roles) cooperate to realize a
 * particular purpose.
 */
public interface MCollaboration extends MGeneralizableElement, MNamespace {
  /**
   * An Interaction describes an exchange of Messages between ClassifierRoles and Instances of a
   * Collaboration that together produce a desired effect.
   * 
   * @return collection of 'interaction'
   */
  Collection getInteraction() throws JmiException;

  /**
   * The Classifier represented by the Collaboration. Absence of a represented Classifier
   * indicates that the Collaboration represents a System, such as the system being modeled. Not all
   * System Collaborations will have a represented Classifier, since the level of abstraction of the
   * System Collaboration may be such that there is no directly corresponding Classifier.
   * 
   * @return value of 'representedClassifier'
   */
  MClassifier getRepresentedClassifier() throws JmiException;

  /**
   * Set the value of 'representedClassifier'.
   * 
   * @param a_representedClassifier
   *          the new value of 'representedClassifier'
   * @see #getRepresentedClassifier
   */
  void setRepresentedClassifier(MClassifier a_representedClassifier) throws JmiException;

  /**
   * The operation for which the Collaboration represents the implementation.
   * 
   * @return value of 'representedOperation'
   */
  MOperation getRepresentedOperation() throws JmiException;

  /**
   * Set the value of 'representedOperation'.
   * 
   * @param a_representedOperation
   *          the new value of 'representedOperation'
   * @see #getRepresentedOperation
   */
  void setRepresentedOperation(MOperation a_representedOperation) throws JmiException;

  /**
   * Provides a set of Constraints to be respected by the Instances of the Collaboration.
   * 
   * @return collection of 'constrainingElement'
   */
  Collection getConstrainingElement() throws JmiException;

  /**
   * The Collaborations used within this one.
   * 
   * @return collection of 'usedCollaboration'
   */
  Collection getUsedCollaboration() throws JmiException;

}
