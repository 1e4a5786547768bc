/*
 * Holds an action's recurrence, target, asynchronous flag and script as features registered in the
 * static block and written through mdfSet. Only the script has a getter in this class. The flag is
 * stored as a boxed Boolean from Boolean.valueOf, matching the Boolean.class given for
 * "isAsynchronous".
 */
package ru.jallezo.uml.impl.behavioral_elements.common_behavior;

import ru.jallezo.mdf.impl.MDFOutermostPackageImpl;
import ru.jallezo.uml.behavioral_elements.common_behavior.MAction;
import ru.jallezo.uml.foundation.data_types.MActionExpression;
import ru.jallezo.uml.foundation.data_types.MIterationExpression;
import ru.jallezo.uml.foundation.data_types.MObjectSetExpression;
import ru.jallezo.uml.impl.foundation.core.UMLModelElementImpl;

/** An action: recurrence, target, script, asynchronous or not. */
public class UMLActionImpl extends UMLModelElementImpl implements MAction {
  static {
    mdfDefine(UMLActionImpl.class, new Object[] {
      "recurrence", MIterationExpression.class, "target", MObjectSetExpression.class,
      "isAsynchronous", Boolean.class, "script", MActionExpression.class});
  }

  /**
   * Calls the superclass without an outermost package; the other constructor passes one to
   * UMLModelElementImpl.
   */
  public UMLActionImpl() {
  }

  public UMLActionImpl(MDFOutermostPackageImpl outermostPackage) {
    super(outermostPackage);
  }

  public void setRecurrence(MIterationExpression e) {
    mdfSet("recurrence", e);
  }

  public void setTarget(MObjectSetExpression e) {
    mdfSet("target", e);
  }

  public void setAsynchronous(boolean b) {
    mdfSet("isAsynchronous", Boolean.valueOf(b));
  }

  /**
   * Casts the stored value to MActionExpression, the class registered for "script"; setScript
   * accepts only that type.
   */
  public MActionExpression getScript() {
    return (MActionExpression) mdfGet("script");
  }

  public void setScript(MActionExpression e) {
    mdfSet("script", e);
  }
}
