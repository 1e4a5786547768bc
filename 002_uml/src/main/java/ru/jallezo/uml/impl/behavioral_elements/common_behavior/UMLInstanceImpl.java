/*
 * Records an instance's component instance and the stimuli it receives as named features, read
 * through mdfGet and mdfList, with no setters in this class. "componentInstance>resident" is the
 * single-valued side of the "*resident>componentInstance" list in UMLComponentInstanceImpl. Since
 * that class extends this one, a component instance also inherits getComponentInstance118.
 */
package ru.jallezo.uml.impl.behavioral_elements.common_behavior;

import java.util.List;

import ru.jallezo.uml.behavioral_elements.common_behavior.MComponentInstance;
import ru.jallezo.uml.behavioral_elements.common_behavior.MInstance;
import ru.jallezo.uml.behavioral_elements.common_behavior.MStimulus;
import ru.jallezo.mdf.impl.MDFOutermostPackageImpl;
import ru.jallezo.uml.impl.foundation.core.UMLModelElementImpl;

/** An instance: its component instance and the stimuli it receives. */
public class UMLInstanceImpl extends UMLModelElementImpl implements MInstance {
  static {
    mdfDefine(UMLInstanceImpl.class, new Object[] {"componentInstance>resident", MComponentInstance.class, "*stimulus>receiver", MStimulus.class});
  }

  public UMLInstanceImpl(MDFOutermostPackageImpl outermostPackage) {
    super(outermostPackage);
  }

  public MComponentInstance getComponentInstance118() {
    return (MComponentInstance) mdfGet("componentInstance");
  }

  /**
   * Returns the list mdfList gives for "stimulus", which is registered as "*stimulus>receiver"
   * with MStimulus elements.
   */
  public List getStimulus285() {
    return mdfList("stimulus");
  }
}
