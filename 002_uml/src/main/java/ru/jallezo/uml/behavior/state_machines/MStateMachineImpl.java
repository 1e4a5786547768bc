/*
 * Holds three properties: context, top and transition. Each is paired by name with a property on
 * the far element: behavior, stateMachine in MStateImpl and stateMachine in MTransitionImpl.
 * Single values are read with a cast, and transitions are read through mdfCopy and added through
 * mdfList.
 */
package ru.jallezo.uml.behavior.state_machines;

import java.util.Collection;
import ru.jallezo.uml.foundation.core.MModelElement;
import ru.jallezo.uml.impl.foundation.core.UMLModelElementImpl;

/** A state machine, in the default repository when made with new; its top state and transitions are removed with it. */
public class MStateMachineImpl extends UMLModelElementImpl implements MStateMachine {
  static {
    // top and transition carry the + prefix that the class comment ties to removal with the
    // machine, and context does not. Because Java initializes UMLModelElementImpl first, its
    // descriptors are registered before these.
    mdfDefine(MStateMachineImpl.class, new Object[] {"context>behavior", MModelElement.class, "+top>stateMachine", MState.class, "*+transition>stateMachine", MTransition.class});
  }

  public MModelElement getContext() {
    return (MModelElement) mdfGet("context");
  }

  public void setContext(MModelElement v) {
    mdfSet("context", v);
  }

  public MState getTop() {
    return (MState) mdfGet("top");
  }

  public void setTop(MState v) {
    mdfSet("top", v);
  }

  public Collection getTransitions() {
    // The result comes from mdfCopy, so new transitions should go through addTransition rather
    // than through the returned collection.
    return mdfCopy("transition");
  }

  public void addTransition(MTransition e) {
    // Appends through mdfList, the same store that getTransitions copies from.
    mdfList("transition").add(e);
  }
}
