/*
 * Stores an interaction's messages, its interaction instance sets and its collaboration context as
 * named features registered in the static block. The message and instance-set lists are read
 * through mdfList, and the context through mdfGet and mdfSet. The "message>interaction" and
 * "interactionInstanceSet>interaction" entries mirror the "interaction>…" entries of
 * UMLMessageImpl and UMLInteractionInstanceSetImpl.
 */
package ru.jallezo.uml.impl.behavioral_elements.collaborations;

import java.util.Collection;
import java.util.List;

import ru.jallezo.mdf.impl.MDFOutermostPackageImpl;
import ru.jallezo.uml.behavioral_elements.collaborations.MCollaboration;
import ru.jallezo.uml.behavioral_elements.collaborations.MInteraction;
import ru.jallezo.uml.behavioral_elements.collaborations.MInteractionInstanceSet;
import ru.jallezo.uml.behavioral_elements.collaborations.MMessage;
import ru.jallezo.uml.impl.foundation.core.UMLModelElementImpl;

/** An interaction: its messages (composite), its instance sets and its collaboration. */
public class UMLInteractionImpl extends UMLModelElementImpl implements MInteraction {
  static {
    mdfDefine(UMLInteractionImpl.class, new Object[] {
      "*+message>interaction", MMessage.class, "*interactionInstanceSet>interaction", MInteractionInstanceSet.class,
      "context", MCollaboration.class});
  }

  public UMLInteractionImpl(MDFOutermostPackageImpl outermostPackage) {
    super(outermostPackage);
  }

  public Collection getMessage() {
    return mdfList("message");
  }

  public MCollaboration getContext() {
    return (MCollaboration) mdfGet("context");
  }

  public void setContext(MCollaboration value) {
    mdfSet("context", value);
  }

  /**
   * Returns the same "message" list as getMessage, typed as List rather than Collection.
   * getInteractionInstanceSet309 reads its own feature the same way.
   */
  public List getMessage397() {
    return mdfList("message");
  }

  public List getInteractionInstanceSet309() {
    return mdfList("interactionInstanceSet");
  }
}
