/*
 * Backs the conceptual class with two MDF properties: the Boolean isNavigationRelevant, and
 * navigationClass, a single reference whose opposite end is conceptualClass in
 * MNavigationClassImpl. Both are read and written by name.
 */
package ru.jallezo.uml.uwe.foundation.core.conceptual;

import ru.jallezo.uml.foundation.core.MClassImpl;
import ru.jallezo.uml.uwe.foundation.core.navigation.MNavigationClass;

/** A conceptual class, in the default repository when made with new. */
public class MConceptualClassImpl extends MClassImpl implements MConceptualClass {
  static {
    mdfDefine(MConceptualClassImpl.class, new Object[] {"isNavigationRelevant", Boolean.class, "navigationClass>conceptualClass", MNavigationClass.class});
  }

  /** A new conceptual class is navigation relevant. */
  public MConceptualClassImpl() {
    // This runs after the implicit MClassImpl constructor, so the flag is stored as true before
    // any caller sees the object.
    setNavigationRelevant(true);
  }

  public boolean isNavigationRelevant() {
    return mdfIs("isNavigationRelevant");
  }

  public void setNavigationRelevant(boolean b) {
    mdfSet("isNavigationRelevant", Boolean.valueOf(b));
  }

  public MNavigationClass getNavigationClass() {
    return (MNavigationClass) mdfGet("navigationClass");
  }

  public void setNavigationClass(MNavigationClass v) {
    mdfSet("navigationClass", v);
  }
}
