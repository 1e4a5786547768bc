/*
 * Keeps a process attribute's conceptual attribute under the feature "conceptualAttribute". The
 * static block registers that feature with its type before any instance reads it, and the getter
 * casts what mdfGet returns to MAttribute.
 */
package ru.jallezo.uml.uwe.foundation.core.process;

import ru.jallezo.uml.foundation.core.MAttribute;
import ru.jallezo.uml.foundation.core.MAttributeImpl;

/** Implementation of MProcessAttribute, in the default repository when made with new. */
public class MProcessAttributeImpl extends MAttributeImpl implements MProcessAttribute {
  static {
    mdfDefine(MProcessAttributeImpl.class, new Object[] {"conceptualAttribute", MAttribute.class});
  }

  public MAttribute getConceptualAttribute() {
    return (MAttribute) mdfGet("conceptualAttribute");
  }

  public void setConceptualAttribute(MAttribute v) {
    mdfSet("conceptualAttribute", v);
  }
}
