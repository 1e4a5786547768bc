/*
 * Gives object-set expressions their own type without adding any state to MExpression.
 */
package ru.jallezo.uml.foundation.data_types;

/** An expression that gives a set of instances. */
public class MObjectSetExpression extends MExpression {
  public MObjectSetExpression(String language, String body) {
    super(language, body);
  }
}
