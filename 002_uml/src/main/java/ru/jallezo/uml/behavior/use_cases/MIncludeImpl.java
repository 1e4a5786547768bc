/*
 * Stores the base and the addition of an include as single mdf properties, in the same way as
 * MExtendImpl does for extends.
 */
package ru.jallezo.uml.behavior.use_cases;

import ru.jallezo.uml.impl.foundation.core.UMLModelElementImpl;

/** Implementation of MInclude, in the default repository when made with new. */
public class MIncludeImpl extends UMLModelElementImpl implements MInclude {
  static {
    // This mirrors MExtendImpl. Here base pairs with include in MUseCaseImpl, and addition has no
    // > part. So a use case lists the includes it is the base of, not those in which it is the
    // addition.
    mdfDefine(MIncludeImpl.class, new Object[] {"base>include", MUseCase.class, "addition", MUseCase.class});
  }

  public MUseCase getBase() {
    return (MUseCase) mdfGet("base");
  }

  public void setBase(MUseCase v) {
    mdfSet("base", v);
  }

  public MUseCase getAddition() {
    return (MUseCase) mdfGet("addition");
  }

  public void setAddition(MUseCase v) {
    mdfSet("addition", v);
  }
}
