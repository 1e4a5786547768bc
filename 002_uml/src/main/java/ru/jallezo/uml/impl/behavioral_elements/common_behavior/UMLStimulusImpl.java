/*
 * Stores a stimulus as a model element with one receiver reference, registered with stimulus as
 * its opposite end. getReceiver291 reads the stored value and casts it to MInstance. No setter is
 * defined here.
 */
package ru.jallezo.uml.impl.behavioral_elements.common_behavior;

import ru.jallezo.uml.behavioral_elements.common_behavior.MInstance;
import ru.jallezo.uml.behavioral_elements.common_behavior.MStimulus;
import ru.jallezo.mdf.impl.MDFOutermostPackageImpl;
import ru.jallezo.uml.impl.foundation.core.UMLModelElementImpl;

/** A stimulus and its receiver. */
public class UMLStimulusImpl extends UMLModelElementImpl implements MStimulus {
  static {
    mdfDefine(UMLStimulusImpl.class, new Object[] {"receiver>stimulus", MInstance.class});
  }

  public UMLStimulusImpl(MDFOutermostPackageImpl outermostPackage) {
    super(outermostPackage);
  }

  public MInstance getReceiver291() {
    return (MInstance) mdfGet("receiver");
  }
}
