/*
 * Declares a process-structure class linked to two model elements: the use case it implements and
 * the conceptual class it derives from, each with its own getter and setter.
 */
package ru.jallezo.uml.uwe.foundation.core.process;

import ru.jallezo.uml.behavior.use_cases.MUseCase;
import ru.jallezo.uml.foundation.core.MClass;
import ru.jallezo.uml.uwe.foundation.core.conceptual.MConceptualClass;

/** A class of the process structure model. */
public interface MProcessClass extends MClass {
  /** The use case that this class implements. */
  MUseCase getUseCase();
  void setUseCase(MUseCase uc);
  /** The conceptual class that this class is derived from. */
  MConceptualClass getConceptualClass();
  void setConceptualClass(MConceptualClass cc);
}
