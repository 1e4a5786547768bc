/*
 * Queries and edits the links between an interaction and its messages, one pair at a time.
 */
package ru.jallezo.uml.behavioral_elements.collaborations;

import java.util.Collection;

import javax.jmi.reflect.RefAssociation;

/** The association A_interaction_message. */
public interface MAInteractionMessage extends RefAssociation {
  boolean exists(MInteraction interaction, MMessage message);

  Collection getMessage(MInteraction interaction);

  /**
   * The result is single-valued, so a message belongs to at most one interaction. An interaction,
   * however, yields a Collection of messages.
   */
  MInteraction getInteraction(MMessage message);

  boolean remove(MInteraction interaction, MMessage message);

  boolean add(MInteraction interaction, MMessage message);
}
