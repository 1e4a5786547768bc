/*
 * Stores a pseudostate's kind as one plain property, registered once when the class is first
 * initialized.
 */
package ru.jallezo.uml.behavior.state_machines;

import ru.jallezo.uml.foundation.data_types.MPseudostateKind;

/** Implementation of MPseudostate, in the default repository when made with new. */
public class MPseudostateImpl extends MStateVertexImpl implements MPseudostate {
  static {
    // The descriptor has no prefix and no > part, like the other single-valued attributes here, so
    // no property on another element names kind.
    mdfDefine(MPseudostateImpl.class, new Object[] {"kind", MPseudostateKind.class});
  }

  public MPseudostateKind getKind() {
    // The cast throws ClassCastException if the stored value is not an MPseudostateKind.
    return (MPseudostateKind) mdfGet("kind");
  }

  public void setKind(MPseudostateKind v) {
    mdfSet("kind", v);
  }
}
