/*
 * Extends a structural feature with an initial value expression, which can be read and replaced.
 */
package ru.jallezo.uml.foundation.core;

import ru.jallezo.uml.foundation.data_types.MExpression;

/** An attribute. */
public interface MAttribute extends MStructuralFeature {
  MExpression getInitialValue();

  void setInitialValue(MExpression e);
}
