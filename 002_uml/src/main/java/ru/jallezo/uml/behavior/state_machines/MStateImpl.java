/*
 * Gives every concrete state an entry action and a back link to its machine. It also inherits the
 * container and transition lists from MStateVertexImpl.
 */
package ru.jallezo.uml.behavior.state_machines;

import ru.jallezo.uml.behavioral_elements.common_behavior.MAction;

/** Common implementation of the states; the entry action is removed with its state. */
public abstract class MStateImpl extends MStateVertexImpl implements MState {
  static {
    // entry carries the + prefix, which the class comment ties to removal with the state.
    // stateMachine pairs with top in MStateMachineImpl, and only a getter is offered here. The
    // setter for that pair is MStateMachine.setTop.
    mdfDefine(MStateImpl.class, new Object[] {"+entry", MAction.class, "stateMachine>top", MStateMachine.class});
  }

  public MAction getEntry() {
    return (MAction) mdfGet("entry");
  }

  public void setEntry(MAction v) {
    mdfSet("entry", v);
  }

  public MStateMachine getStateMachine() {
    return (MStateMachine) mdfGet("stateMachine");
  }
}
