/*
 * Adds the called operation to the action properties inherited from UMLActionImpl. Java
 * initializes that class before this one.
 */
package ru.jallezo.uml.behavioral_elements.common_behavior;

import ru.jallezo.uml.foundation.core.MOperation;
import ru.jallezo.uml.impl.behavioral_elements.common_behavior.UMLActionImpl;

/** A call action, in the default repository when made with new. */
public class MCallActionImpl extends UMLActionImpl implements MCallAction {
  static {
    // operation pairs with callAction on the operation's side and carries no prefix, so it holds
    // one operation and is not removed with the action.
    mdfDefine(MCallActionImpl.class, new Object[] {"operation>callAction", MOperation.class});
  }

  public MOperation getOperation() {
    return (MOperation) mdfGet("operation");
  }

  public void setOperation(MOperation op) {
    mdfSet("operation", op);
  }
}
