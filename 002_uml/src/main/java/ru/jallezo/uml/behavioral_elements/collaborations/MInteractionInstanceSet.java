package ru.jallezo.uml.behavioral_elements.collaborations;

import java.util.Collection;

import javax.jmi.reflect.JmiException;

import ru.jallezo.uml.foundation.core.MModelElement;

/**
 * A group of Instances and Links involved in the interactions in a Collaboration.
 */
public interface MInteractionInstanceSet extends MModelElement {
  /**
   * Collaboration to which the InteractionInstanceSet gives rules.
   * 
   * @return value of 'context'
   */
  MCollaborationInstanceSet getContext() throws JmiException;

  /**
   * Set the value of 'context'.
   * 
   * @param a_context
   *          the new value of 'context'
   * @see #getContext
   */
  void setContext(MCollaborationInstanceSet a_context) throws JmiException;

  /**
   * Interaction that describes actual interconnection of the involved Instances and Links.
   * 
   * @return value of 'interaction'
   */
  MInteraction getInteraction() throws JmiException;

  /**
   * Set the value of 'interaction'.
   * 
   * @param a_interaction
   *          the new value of 'interaction'
   * @see #getInteraction
   */
  void setInteraction(MInteraction a_interaction) throws JmiException;

  /**
   * The Stimuli participating in this set.
   * 
   * @return collection of 'participatingStimulus'
   */
  Collection getParticipatingStimulus() throws JmiException;

}
