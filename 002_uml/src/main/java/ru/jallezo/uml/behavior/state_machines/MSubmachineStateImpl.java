/*
 * Adds the submachine property to the subvertex list inherited from MCompositeStateImpl. Java
 * initializes the superclasses first, so their descriptors come first.
 */
package ru.jallezo.uml.behavior.state_machines;

/** Implementation of MSubmachineState, in the default repository when made with new. */
public class MSubmachineStateImpl extends MCompositeStateImpl implements MSubmachineState {
  static {
    // submachine has no > part, so no property of MStateMachineImpl names this state back.
    mdfDefine(MSubmachineStateImpl.class, new Object[] {"submachine", MStateMachine.class});
  }

  public MStateMachine getSubmachine() {
    return (MStateMachine) mdfGet("submachine");
  }

  public void setSubmachine(MStateMachine v) {
    mdfSet("submachine", v);
  }
}
