/*
 * Declares a process-class attribute that is also a process feature and can point back to a
 * conceptual attribute.
 */
package ru.jallezo.uml.uwe.foundation.core.process;

import ru.jallezo.uml.foundation.core.MAttribute;

/** An attribute of a process class. */
public interface MProcessAttribute extends MAttribute, MProcessFeature {
  /** The conceptual attribute that this attribute is derived from. */
  MAttribute getConceptualAttribute();
  void setConceptualAttribute(MAttribute a);
}
