/*
 * Stores the base and the extension of an extend relationship as single mdf properties, with typed
 * getters and setters over mdfGet and mdfSet.
 */
package ru.jallezo.uml.behavior.use_cases;

import ru.jallezo.uml.impl.foundation.core.UMLModelElementImpl;

/** Implementation of MExtend, in the default repository when made with new. */
public class MExtendImpl extends UMLModelElementImpl implements MExtend {
  static {
    // extension pairs with extend in MUseCaseImpl, but base has no > part. So a use case lists the
    // extends it contributes, and not the extends made on it.
    mdfDefine(MExtendImpl.class, new Object[] {"base", MUseCase.class, "extension>extend", MUseCase.class});
  }

  public MUseCase getBase() {
    return (MUseCase) mdfGet("base");
  }

  public void setBase(MUseCase v) {
    mdfSet("base", v);
  }

  public MUseCase getExtension() {
    return (MUseCase) mdfGet("extension");
  }

  public void setExtension(MUseCase v) {
    mdfSet("extension", v);
  }
}
