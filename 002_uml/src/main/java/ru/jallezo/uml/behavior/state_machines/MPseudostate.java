/*
 * Declares the one attribute that a pseudostate adds to a vertex: its kind, read and written as an
 * MPseudostateKind.
 */
package ru.jallezo.uml.behavior.state_machines;

import ru.jallezo.uml.foundation.data_types.MPseudostateKind;

/** An initial, branch, fork or join node. */
public interface MPseudostate extends MStateVertex {
  MPseudostateKind getKind();
  void setKind(MPseudostateKind kind);
}
