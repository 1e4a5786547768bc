/*
 * Gives an action's effect its own expression type without adding any state.
 */
package ru.jallezo.uml.foundation.data_types;

/** An expression that gives the effect of an action. */
public class MActionExpression extends MExpression {
  public MActionExpression(String language, String body) {
    super(language, body);
  }
}
