/*
 * Gives guard-like boolean expressions their own type without adding any state.
 */
package ru.jallezo.uml.foundation.data_types;

/** An expression that evaluates to a boolean. */
public class MBooleanExpression extends MExpression {
  public MBooleanExpression(String language, String body) {
    super(language, body);
  }
}
