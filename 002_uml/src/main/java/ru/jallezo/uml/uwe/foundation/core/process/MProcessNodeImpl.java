/*
 * Adds a "useCase" feature to the navigation element base, which already carries the presentation
 * class and the menu item. The static block defines only the feature that this subclass adds.
 */
package ru.jallezo.uml.uwe.foundation.core.process;

import ru.jallezo.uml.behavior.use_cases.MUseCase;
import ru.jallezo.uml.uwe.foundation.core.navigation.MNavigationElementImpl;

/** Implementation of MProcessNode, in the default repository when made with new. */
public class MProcessNodeImpl extends MNavigationElementImpl implements MProcessNode {
  static {
    mdfDefine(MProcessNodeImpl.class, new Object[] {"useCase", MUseCase.class});
  }

  public MUseCase getUseCase() {
    return (MUseCase) mdfGet("useCase");
  }

  public void setUseCase(MUseCase v) {
    mdfSet("useCase", v);
  }
}
