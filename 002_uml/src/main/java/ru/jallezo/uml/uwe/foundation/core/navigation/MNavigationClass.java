/*
 * A navigation element tied to one conceptual class, with a landmark flag that this interface can
 * set but not read.
 */
package ru.jallezo.uml.uwe.foundation.core.navigation;

import ru.jallezo.uml.uwe.foundation.core.conceptual.MConceptualClass;

/** A navigation class, derived from a conceptual class. */
public interface MNavigationClass extends MNavigationElement {
  MConceptualClass getConceptualClass();
  void setConceptualClass(MConceptualClass cc);
  void setLandMark(boolean landMark);
}
