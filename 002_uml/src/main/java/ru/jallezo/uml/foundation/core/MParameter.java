/*
 * Declares a parameter's classifier type, its direction kind and its default value expression,
 * each as an independent getter and setter pair.
 */
package ru.jallezo.uml.foundation.core;

import ru.jallezo.uml.foundation.data_types.MExpression;
import ru.jallezo.uml.foundation.data_types.MParameterDirectionKind;

/** A parameter of a behavioral feature. */
public interface MParameter extends MModelElement {
  MClassifier getType();

  void setType(MClassifier type);

  MParameterDirectionKind getKind();

  void setKind(MParameterDirectionKind k);

  MExpression getDefaultValue();

  void setDefaultValue(MExpression e);
}
