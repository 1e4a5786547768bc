package ru.jallezo.uml.behavioral_elements.collaborations;

import java.util.Collection;

import javax.jmi.reflect.JmiException;

import ru.jallezo.uml.foundation.core.MModelElement;

/**
 * A group of Instances, Links and Collaborations that work together to produce some joint
 * effect.
 */
public interface MCollaborationInstanceSet extends MModelElement {
  /**
   * Involves a set of interactions.
   * 
   * @return collection of 'interactionInstanceSet'
   */
  Collection getInteractionInstanceSet() throws JmiException;

  /**
   * A collaboration for some of the CollaborationInstanceSets.
   * 
   * @return value of 'collaboration'
   */
  MCollaboration getCollaboration() throws JmiException;

  /**
   * Set the value of 'collaboration'.
   * 
   * @param a_collaboration
   *          the new value of 'collaboration'
   * @see #getCollaboration
   */
  void setCollaboration(MCollaboration a_collaboration) throws JmiException;

  /**
   * The Instances participating in this set.
   * 
   * @return collection of 'participatingInstance'
   */
  Collection getParticipatingInstance() throws JmiException;

  /**
   * The Links participating in this set.
   * 
   * @return collection of 'participatingLink'
   */
  Collection getParticipatingLink() throws JmiException;

  /**
   * Provides a set of Constraints to be respected by the instances of the Collaboration.
   * 
   * @return collection of 'constrainingElement'
   */
  Collection getConstrainingElement() throws JmiException;

}
