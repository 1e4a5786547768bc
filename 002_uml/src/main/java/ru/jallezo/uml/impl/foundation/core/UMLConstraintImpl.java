/*
 * Holds a constraint's body as a single MBooleanExpression property registered under the name
 * body. This class defines only a setter for it.
 */
package ru.jallezo.uml.impl.foundation.core;

import ru.jallezo.mdf.impl.MDFOutermostPackageImpl;
import ru.jallezo.uml.foundation.core.MConstraint;
import ru.jallezo.uml.foundation.data_types.MBooleanExpression;

/** A constraint with its boolean body. */
public class UMLConstraintImpl extends UMLModelElementImpl implements MConstraint {
  static {
    mdfDefine(UMLConstraintImpl.class, new Object[] {"body", MBooleanExpression.class});
  }

  public UMLConstraintImpl(MDFOutermostPackageImpl outermostPackage) {
    super(outermostPackage);
  }

  public void setBody(MBooleanExpression body) {
    mdfSet("body", body);
  }
}
