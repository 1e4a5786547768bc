/*
 * Extends the plain process operation with one feature, "conceptualOperation". The static block
 * defines it with its type, and the getter and setter read and write it through mdfGet and mdfSet
 * under that key.
 */
package ru.jallezo.uml.uwe.foundation.core.process;

import ru.jallezo.uml.foundation.core.MOperation;

/** Implementation of MServiceOperation, in the default repository when made with new. */
public class MServiceOperationImpl extends MProcessOperationImpl implements MServiceOperation {
  static {
    mdfDefine(MServiceOperationImpl.class, new Object[] {"conceptualOperation", MOperation.class});
  }

  public MOperation getConceptualOperation() {
    return (MOperation) mdfGet("conceptualOperation");
  }

  public void setConceptualOperation(MOperation v) {
    mdfSet("conceptualOperation", v);
  }
}
