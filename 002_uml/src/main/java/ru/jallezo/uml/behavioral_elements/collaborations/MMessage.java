package ru.jallezo.uml.behavioral_elements.collaborations;

import java.util.Collection;

import javax.jmi.reflect.JmiException;

import ru.jallezo.uml.behavioral_elements.common_behavior.MAction;
import ru.jallezo.uml.foundation.core.MModelElement;

/**
 * A communication between objects, in the context of a Collaboration.
 */
public interface MMessage extends MModelElement {
  /**
   * The Interaction that defines the Message.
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
   * The Message that invoked the action because of which this Message was sent.
   * 
   * @return value of 'activator'
   */
  MMessage getActivator() throws JmiException;

  /**
   * Set the value of 'activator'.
   * 
   * @param a_activator
   *          the new value of 'activator'
   * @see #getActivator
   */
  void setActivator(MMessage a_activator) throws JmiException;

  /**
   * The ClassifierRole that sends the Message.
   * 
   * @return value of 'sender'
   */
  MClassifierRole getSender() throws JmiException;

  /**
   * Set the value of 'sender'.
   * 
   * @param a_sender
   *          the new value of 'sender'
   * @see #getSender
   */
  void setSender(MClassifierRole a_sender) throws JmiException;

  /**
   * The ClassifierRole that receives the Message.
   * 
   * @return value of 'receiver'
   */
  MClassifierRole getReceiver() throws JmiException;

  /**
   * Set the value of 'receiver'.
   * 
   * @param a_receiver
   *          the new value of 'receiver'
   * @see #getReceiver
   */
  void setReceiver(MClassifierRole a_receiver) throws JmiException;

  /**
   * The predecessors of this Message in this Collaboration; in other words, all Messages that
   * must be sent before the current one.
   * 
   * @return collection of 'predecessor'
   */
  Collection getPredecessor() throws JmiException;

  /**
   * The AssociationRole the Message traverses when being sent.
   * 
   * @return value of 'communicationConnection'
   */
  MAssociationRole getCommunicationConnection() throws JmiException;

  /**
   * Set the value of 'communicationConnection'.
   * 
   * @param a_communicationConnection
   *          the new value of 'communicationConnection'
   * @see #getCommunicationConnection
   */
  void setCommunicationConnection(MAssociationRole a_communicationConnection) throws JmiException;

  /**
   * The Action the Message causes.
   * 
   * @return value of 'action'
   */
  MAction getAction() throws JmiException;

  /**
   * Set the value of 'action'.
   * 
   * @param a_action
   *          the new value of 'action'
   * @see #getAction
   */
  void setAction(MAction a_action) throws JmiException;

  /**
   * The Stimuli conforming to the Message.
   * 
   * @return collection of 'conformingStimulus'
   */
  Collection getConformingStimulus() throws JmiException;

}
