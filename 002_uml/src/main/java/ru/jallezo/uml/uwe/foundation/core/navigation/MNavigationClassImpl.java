/*
 * Backs the interface with two MDF properties. conceptualClass is a single reference paired with
 * navigationClass in MConceptualClassImpl, and isLandMark is a Boolean read with mdfIs. isLandMark
 * is public here, though the interface declares only its setter.
 */
package ru.jallezo.uml.uwe.foundation.core.navigation;

import ru.jallezo.uml.uwe.foundation.core.conceptual.MConceptualClass;

/** Implementation of MNavigationClass, in the default repository when made with new. */
public class MNavigationClassImpl extends MNavigationElementImpl implements MNavigationClass {
  static {
    mdfDefine(MNavigationClassImpl.class, new Object[] {"conceptualClass>navigationClass", MConceptualClass.class, "isLandMark", Boolean.class});
  }

  public MConceptualClass getConceptualClass() {
    return (MConceptualClass) mdfGet("conceptualClass");
  }

  public void setConceptualClass(MConceptualClass v) {
    mdfSet("conceptualClass", v);
  }

  public boolean isLandMark() {
    return mdfIs("isLandMark");
  }

  public void setLandMark(boolean b) {
    mdfSet("isLandMark", Boolean.valueOf(b));
  }
}
