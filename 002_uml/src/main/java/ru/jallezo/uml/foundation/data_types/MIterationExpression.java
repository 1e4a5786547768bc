/*
 * Gives iteration expressions their own type without adding any state to MExpression.
 */
package ru.jallezo.uml.foundation.data_types;

/** An expression that gives the iterations of an action. */
public class MIterationExpression extends MExpression {
  public MIterationExpression(String language, String body) {
    super(language, body);
  }
}
