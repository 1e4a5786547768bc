/*
 * Records a message's links to other elements as named features from the static block: its owning
 * interaction, activator, sender, receiver, predecessors, communication connection, action and
 * conforming stimuli. Single links go through mdfGet with a cast and through mdfSet. The two
 * asterisk-marked features, predecessors and conforming stimuli, are read through mdfList and have
 * no setter. No accessor depends on another, so the setters can be called in any order.
 */
package ru.jallezo.uml.impl.behavioral_elements.collaborations;

import java.util.Collection;

import ru.jallezo.mdf.impl.MDFOutermostPackageImpl;
import ru.jallezo.uml.behavioral_elements.common_behavior.MAction;
import ru.jallezo.uml.behavioral_elements.common_behavior.MStimulus;
import ru.jallezo.uml.behavioral_elements.collaborations.MAssociationRole;
import ru.jallezo.uml.behavioral_elements.collaborations.MClassifierRole;
import ru.jallezo.uml.behavioral_elements.collaborations.MInteraction;
import ru.jallezo.uml.behavioral_elements.collaborations.MMessage;
import ru.jallezo.uml.impl.foundation.core.UMLModelElementImpl;

/** A message of an interaction. */
public class UMLMessageImpl extends UMLModelElementImpl implements MMessage {
  static {
    // Only "interaction>message" names an opposite end; it matches "*+message>interaction" in
    // UMLInteractionImpl. Activator and predecessor also point at MMessage objects, but as plain
    // references. Sender and receiver share the class MClassifierRole but are separate features.
    mdfDefine(UMLMessageImpl.class, new Object[] {
      "interaction>message", MInteraction.class, "activator", MMessage.class, "sender", MClassifierRole.class,
      "receiver", MClassifierRole.class, "*predecessor", MMessage.class,
      "communicationConnection", MAssociationRole.class, "action", MAction.class, "*conformingStimulus", MStimulus.class});
  }

  public UMLMessageImpl(MDFOutermostPackageImpl outermostPackage) {
    super(outermostPackage);
  }

  public MInteraction getInteraction() {
    return (MInteraction) mdfGet("interaction");
  }

  public void setInteraction(MInteraction value) {
    mdfSet("interaction", value);
  }

  public MMessage getActivator() {
    return (MMessage) mdfGet("activator");
  }

  public void setActivator(MMessage value) {
    mdfSet("activator", value);
  }

  public MClassifierRole getSender() {
    return (MClassifierRole) mdfGet("sender");
  }

  public void setSender(MClassifierRole value) {
    mdfSet("sender", value);
  }

  public MClassifierRole getReceiver() {
    return (MClassifierRole) mdfGet("receiver");
  }

  public void setReceiver(MClassifierRole value) {
    mdfSet("receiver", value);
  }

  /**
   * Returns the list mdfList gives for "predecessor"; there is no setPredecessor in this class.
   */
  public Collection getPredecessor() {
    return mdfList("predecessor");
  }

  public MAssociationRole getCommunicationConnection() {
    return (MAssociationRole) mdfGet("communicationConnection");
  }

  public void setCommunicationConnection(MAssociationRole value) {
    mdfSet("communicationConnection", value);
  }

  public MAction getAction() {
    return (MAction) mdfGet("action");
  }

  public void setAction(MAction value) {
    mdfSet("action", value);
  }

  /**
   * Read the same way as predecessors, through mdfList with no setter in this class.
   */
  public Collection getConformingStimulus() {
    return mdfList("conformingStimulus");
  }

  /**
   * Delegates to getInteraction, so both methods always return the same value.
   */
  public MInteraction getInteraction398() {
    return getInteraction();
  }
}
