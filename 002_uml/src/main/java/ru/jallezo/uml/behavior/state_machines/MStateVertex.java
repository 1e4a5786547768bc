/*
 * Exposes only the container of a vertex. The outgoing and incoming transitions are kept by the
 * implementation, with no accessor here.
 */
package ru.jallezo.uml.behavior.state_machines;

import ru.jallezo.uml.foundation.core.MModelElement;

/** A node of a state machine: its container and its outgoing and incoming transitions. */
public interface MStateVertex extends MModelElement {
  MCompositeState getContainer();
}
