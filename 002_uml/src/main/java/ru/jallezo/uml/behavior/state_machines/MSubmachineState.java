/*
 * Extends a composite state with a reference to the whole state machine it stands for.
 */
package ru.jallezo.uml.behavior.state_machines;

/** A state that stands for a whole state machine. */
public interface MSubmachineState extends MCompositeState {
  MStateMachine getSubmachine();
  void setSubmachine(MStateMachine submachine);
}
