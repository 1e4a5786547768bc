/*
 * Declares the factories for uninterpreted actions: an empty one, and one that sets every
 * attribute at once.
 */
package ru.jallezo.uml.behavioral_elements.common_behavior;

import javax.jmi.reflect.RefClass;

import ru.jallezo.uml.foundation.data_types.MActionExpression;
import ru.jallezo.uml.foundation.data_types.MIterationExpression;
import ru.jallezo.uml.foundation.data_types.MObjectSetExpression;
import ru.jallezo.uml.foundation.data_types.MVisibilityKind;

/** The class proxy of UninterpretedAction. */
public interface MUninterpretedActionClass extends RefClass {
  MUninterpretedAction createMUninterpretedAction();

  /**
   * The arguments set, in order, the name, visibility, specification flag, recurrence, target,
   * asynchronous flag and script. The two booleans take primitive values, so they cannot be left
   * null.
   */
  MUninterpretedAction createMUninterpretedAction(String name, MVisibilityKind visibility, boolean isSpecification,
      MIterationExpression recurrence, MObjectSetExpression target, boolean isAsynchronous, MActionExpression script);
}
