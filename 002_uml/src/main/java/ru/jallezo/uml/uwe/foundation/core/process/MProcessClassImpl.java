/*
 * Holds a process class's use case and conceptual class as the features "useCase" and
 * "conceptualClass", defined with their types in one static call. Each getter and setter uses the
 * same key as the definition, so renaming one key means changing three strings.
 */
package ru.jallezo.uml.uwe.foundation.core.process;

import ru.jallezo.uml.behavior.use_cases.MUseCase;
import ru.jallezo.uml.foundation.core.MClassImpl;
import ru.jallezo.uml.uwe.foundation.core.conceptual.MConceptualClass;

/** Implementation of MProcessClass, in the default repository when made with new. */
public class MProcessClassImpl extends MClassImpl implements MProcessClass {
  static {
    mdfDefine(MProcessClassImpl.class, new Object[] {"useCase", MUseCase.class, "conceptualClass", MConceptualClass.class});
  }

  public MUseCase getUseCase() {
    return (MUseCase) mdfGet("useCase");
  }

  public void setUseCase(MUseCase v) {
    mdfSet("useCase", v);
  }

  public MConceptualClass getConceptualClass() {
    return (MConceptualClass) mdfGet("conceptualClass");
  }

  public void setConceptualClass(MConceptualClass v) {
    mdfSet("conceptualClass", v);
  }
}
