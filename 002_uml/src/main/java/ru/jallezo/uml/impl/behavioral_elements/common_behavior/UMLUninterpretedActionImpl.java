/*
 * Adds no properties or registration of its own. The constructor only hands the repository to
 * UMLActionImpl, so all state comes from the superclasses.
 */
package ru.jallezo.uml.impl.behavioral_elements.common_behavior;

import ru.jallezo.uml.behavioral_elements.common_behavior.MUninterpretedAction;
import ru.jallezo.mdf.impl.MDFOutermostPackageImpl;

/** An action given by its script. */
public class UMLUninterpretedActionImpl extends UMLActionImpl implements MUninterpretedAction {
  public UMLUninterpretedActionImpl(MDFOutermostPackageImpl outermostPackage) {
    super(outermostPackage);
  }
}
