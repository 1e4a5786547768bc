/*
 * Declares the only action members used in this code: switching the asynchronous flag and reading
 * the script expression.
 */
package ru.jallezo.uml.behavioral_elements.common_behavior;

import ru.jallezo.uml.foundation.core.MModelElement;
import ru.jallezo.uml.foundation.data_types.MActionExpression;

/** An action. */
public interface MAction extends MModelElement {
  void setAsynchronous(boolean b);

  MActionExpression getScript();
}
