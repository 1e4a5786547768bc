/*
 * Stores an attribute's initial value as the "initialValue" feature registered by mdfDefine in the
 * static block. The getter and setter reach it by that name through mdfGet and mdfSet.
 */
package ru.jallezo.uml.foundation.core;

import ru.jallezo.uml.foundation.data_types.MExpression;
import ru.jallezo.uml.impl.foundation.core.UMLStructuralFeatureImpl;

/** An attribute, in the default repository when made with new. */
public class MAttributeImpl extends UMLStructuralFeatureImpl implements MAttribute {
  static {
    mdfDefine(MAttributeImpl.class, new Object[] {"initialValue", MExpression.class});
  }

  public MExpression getInitialValue() {
    return (MExpression) mdfGet("initialValue");
  }

  public void setInitialValue(MExpression e) {
    mdfSet("initialValue", e);
  }
}
