/*
 * Declares a tag and value string pair, and the model element that holds it. The element can be
 * read here but not set.
 */
package ru.jallezo.uml.foundation.core;

/** A tag and its value, on a model element. */
public interface MTaggedValue extends MModelElement {
  String getTag();

  void setTag(String tag);

  String getValue();

  void setValue(String value);

  MModelElement getModelElement();
}
