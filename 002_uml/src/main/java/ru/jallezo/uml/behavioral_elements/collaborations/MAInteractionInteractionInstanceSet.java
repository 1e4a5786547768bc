/*
 * Queries and edits the links between interactions and interaction instance sets, one pair at a
 * time. Each operation takes the two ends as its arguments.
 */
package ru.jallezo.uml.behavioral_elements.collaborations;

import java.util.Collection;

import javax.jmi.reflect.RefAssociation;

/** The association A_interaction_interactionInstanceSet. */
public interface MAInteractionInteractionInstanceSet extends RefAssociation {
  /**
   * The add, remove and exists calls each take a whole pair and return a boolean.
   */
  boolean exists(MInteraction interaction, MInteractionInstanceSet interactionInstanceSet);

  Collection getInteractionInstanceSet(MInteraction interaction);

  /**
   * Returns a single interaction, while the opposite getter returns a Collection. So each instance
   * set is linked to at most one interaction.
   */
  MInteraction getInteraction(MInteractionInstanceSet interactionInstanceSet);

  boolean remove(MInteraction interaction, MInteractionInstanceSet interactionInstanceSet);

  boolean add(MInteraction interaction, MInteractionInstanceSet interactionInstanceSet);
}
