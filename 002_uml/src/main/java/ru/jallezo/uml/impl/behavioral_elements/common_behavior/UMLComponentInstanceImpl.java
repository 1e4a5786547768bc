/*
 * Adds to an instance the residents of a component instance, kept as the asterisk-marked
 * "*resident>componentInstance" feature. It mirrors the "componentInstance>resident" entry in
 * UMLInstanceImpl. getResident116 returns the list through mdfList, and this class has no setter
 * for it.
 */
package ru.jallezo.uml.impl.behavioral_elements.common_behavior;

import java.util.List;

import ru.jallezo.uml.behavioral_elements.common_behavior.MComponentInstance;
import ru.jallezo.uml.behavioral_elements.common_behavior.MInstance;
import ru.jallezo.mdf.impl.MDFOutermostPackageImpl;

/** An instance of a component and its residents. */
public class UMLComponentInstanceImpl extends UMLInstanceImpl implements MComponentInstance {
  static {
    mdfDefine(UMLComponentInstanceImpl.class, new Object[] {"*resident>componentInstance", MInstance.class});
  }

  public UMLComponentInstanceImpl(MDFOutermostPackageImpl outermostPackage) {
    super(outermostPackage);
  }

  public List getResident116() {
    return mdfList("resident");
  }
}
