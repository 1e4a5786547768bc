/*
 * Records an interaction instance set's owning interaction, its collaboration instance-set context
 * and its participating stimuli as named features from the static block. The two single links use
 * mdfGet and mdfSet with a cast; the stimuli come back through mdfList and have no setter here.
 */
package ru.jallezo.uml.impl.behavioral_elements.collaborations;

import java.util.Collection;

import ru.jallezo.mdf.impl.MDFOutermostPackageImpl;
import ru.jallezo.uml.behavioral_elements.common_behavior.MStimulus;
import ru.jallezo.uml.behavioral_elements.collaborations.MCollaborationInstanceSet;
import ru.jallezo.uml.behavioral_elements.collaborations.MInteraction;
import ru.jallezo.uml.behavioral_elements.collaborations.MInteractionInstanceSet;
import ru.jallezo.uml.impl.foundation.core.UMLModelElementImpl;

/** A set of instances and links in an interaction. */
public class UMLInteractionInstanceSetImpl extends UMLModelElementImpl implements MInteractionInstanceSet {
  static {
    // "interaction>interactionInstanceSet" is the single-valued side of the list
    // UMLInteractionImpl registers as "*interactionInstanceSet>interaction". Context and
    // participating stimuli name no opposite end.
    mdfDefine(UMLInteractionInstanceSetImpl.class, new Object[] {
      "interaction>interactionInstanceSet", MInteraction.class, "context", MCollaborationInstanceSet.class,
      "*participatingStimulus", MStimulus.class});
  }

  public UMLInteractionInstanceSetImpl(MDFOutermostPackageImpl outermostPackage) {
    super(outermostPackage);
  }

  public MCollaborationInstanceSet getContext() {
    return (MCollaborationInstanceSet) mdfGet("context");
  }

  public void setContext(MCollaborationInstanceSet value) {
    mdfSet("context", value);
  }

  public MInteraction getInteraction() {
    return (MInteraction) mdfGet("interaction");
  }

  /**
   * Writes the side of the interaction link that UMLInteractionImpl's instance-set list mirrors.
   */
  public void setInteraction(MInteraction value) {
    mdfSet("interaction", value);
  }

  public Collection getParticipatingStimulus() {
    return mdfList("participatingStimulus");
  }

  /**
   * Delegates to getInteraction, so both methods always return the same value.
   */
  public MInteraction getInteraction306() {
    return getInteraction();
  }
}
