/*
 * Holds an immutable pair of language and body text. toString returns only the body, so
 * expressions in different languages with the same body print alike.
 */
package ru.jallezo.uml.foundation.data_types;

/** An expression: its language and its body text. */
public class MExpression {
  private final String language;
  private final String body;

  public MExpression(String language, String body) {
    this.language = language;
    this.body = body;
  }

  public String getLanguage() {
    return language;
  }

  public String getBody() {
    return body;
  }

  public String toString() {
    return body;
  }
}
