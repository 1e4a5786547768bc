/*
 * Links a source vertex to a target vertex and names the machine that owns the transition. Source
 * and target can be set, but the machine can only be read.
 */
package ru.jallezo.uml.behavior.state_machines;

import ru.jallezo.uml.foundation.core.MModelElement;

/** A transition from a source to a target vertex, in a state machine. */
public interface MTransition extends MModelElement {
  MStateVertex getSource();
  void setSource(MStateVertex source);
  MStateVertex getTarget();
  void setTarget(MStateVertex target);
  MStateMachine getStateMachine();
}
