/*
 * Declares a process operation that can point to the conceptual operation it offers, through a
 * getter and setter pair.
 */
package ru.jallezo.uml.uwe.foundation.core.process;

import ru.jallezo.uml.foundation.core.MOperation;

/** A process operation that offers an operation of the conceptual class. */
public interface MServiceOperation extends MProcessOperation {
  /** The conceptual operation that this operation is derived from. */
  MOperation getConceptualOperation();
  void setConceptualOperation(MOperation o);
}
