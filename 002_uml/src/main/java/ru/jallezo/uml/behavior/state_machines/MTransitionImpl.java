/*
 * Stores the transition's three links as single-valued mdf properties. Each getter casts what
 * mdfGet returns, and each setter hands the value to mdfSet.
 */
package ru.jallezo.uml.behavior.state_machines;

import ru.jallezo.uml.impl.foundation.core.UMLModelElementImpl;

/** Implementation of MTransition, in the default repository when made with new. */
public class MTransitionImpl extends UMLModelElementImpl implements MTransition {
  static {
    // source pairs with outgoing and target pairs with incoming in MStateVertexImpl, and
    // stateMachine pairs with transition in MStateMachineImpl. None of them carries the + prefix.
    mdfDefine(MTransitionImpl.class, new Object[] {"source>outgoing", MStateVertex.class, "target>incoming", MStateVertex.class, "stateMachine>transition", MStateMachine.class});
  }

  public MStateVertex getSource() {
    return (MStateVertex) mdfGet("source");
  }

  public void setSource(MStateVertex v) {
    mdfSet("source", v);
  }

  public MStateVertex getTarget() {
    return (MStateVertex) mdfGet("target");
  }

  public void setTarget(MStateVertex v) {
    mdfSet("target", v);
  }

  public MStateMachine getStateMachine() {
    // There is no setter. MStateMachine.addTransition is the call that attaches a transition to a
    // machine.
    return (MStateMachine) mdfGet("stateMachine");
  }
}
