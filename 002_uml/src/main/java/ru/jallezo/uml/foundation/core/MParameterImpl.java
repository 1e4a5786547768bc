/*
 * Holds a parameter's type, direction and default value as features registered in the static block
 * and reached by name through mdfGet and mdfSet. The "behavioralFeature>parameter" entry ties each
 * parameter to its owning feature; MBehavioralFeature.setParameters and addParameter change that
 * tie. It has no accessor in this class.
 */
package ru.jallezo.uml.foundation.core;

import ru.jallezo.uml.foundation.data_types.MExpression;
import ru.jallezo.uml.foundation.data_types.MParameterDirectionKind;
import ru.jallezo.uml.impl.foundation.core.UMLModelElementImpl;

/** A parameter, in the default repository when made with new. */
public class MParameterImpl extends UMLModelElementImpl implements MParameter {
  static {
    mdfDefine(MParameterImpl.class, new Object[] {
      "behavioralFeature>parameter", MBehavioralFeature.class, "type>typedParameter", MClassifier.class,
      "kind", MParameterDirectionKind.class, "defaultValue", MExpression.class});
  }

  public MClassifier getType() {
    return (MClassifier) mdfGet("type");
  }

  public void setType(MClassifier type) {
    mdfSet("type", type);
  }

  public MParameterDirectionKind getKind() {
    return (MParameterDirectionKind) mdfGet("kind");
  }

  public void setKind(MParameterDirectionKind k) {
    mdfSet("kind", k);
  }

  public MExpression getDefaultValue() {
    return (MExpression) mdfGet("defaultValue");
  }

  public void setDefaultValue(MExpression e) {
    mdfSet("defaultValue", e);
  }
}
