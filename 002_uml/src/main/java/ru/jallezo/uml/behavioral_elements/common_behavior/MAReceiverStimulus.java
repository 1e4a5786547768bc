/*
 * Queries and edits which instance receives which stimulus. A receiver has a Collection of
 * stimuli, and each stimulus has one receiver.
 */
package ru.jallezo.uml.behavioral_elements.common_behavior;

import java.util.Collection;

import javax.jmi.reflect.RefAssociation;

/** The association A_receiver_stimulus. */
public interface MAReceiverStimulus extends RefAssociation {
  boolean exists(MInstance receiver, MStimulus stimulus);

  Collection getStimulus(MInstance receiver);

  MInstance getReceiver(MStimulus stimulus);

  boolean remove(MInstance receiver, MStimulus stimulus);

  boolean add(MInstance receiver, MStimulus stimulus);
}
