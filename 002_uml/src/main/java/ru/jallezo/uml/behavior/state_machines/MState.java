/*
 * Adds to a vertex its entry action and a read-only link back to the machine that holds this state
 * as its top state.
 */
package ru.jallezo.uml.behavior.state_machines;

import ru.jallezo.uml.behavioral_elements.common_behavior.MAction;

/** A state, with its entry action. */
public interface MState extends MStateVertex {
  MAction getEntry();
  void setEntry(MAction entry);
  /** The machine of which this state is the top state. */
  MStateMachine getStateMachine();
}
