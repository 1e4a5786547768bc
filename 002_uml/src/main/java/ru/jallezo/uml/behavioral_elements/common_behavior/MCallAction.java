/*
 * Extends an action with the operation that it calls, which can be read and replaced.
 */
package ru.jallezo.uml.behavioral_elements.common_behavior;

import ru.jallezo.uml.foundation.core.MOperation;

/** An action that calls an operation. */
public interface MCallAction extends MAction {
  MOperation getOperation();

  void setOperation(MOperation op);
}
