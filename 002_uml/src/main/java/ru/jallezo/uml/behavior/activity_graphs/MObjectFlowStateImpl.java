/*
 * Keeps the type through the inherited mdfGet and mdfSet under the name "type", declared once by
 * mdfDefine.
 */
package ru.jallezo.uml.behavior.activity_graphs;

import ru.jallezo.uml.behavior.state_machines.MStateImpl;
import ru.jallezo.uml.foundation.core.MClassifier;

/** Implementation of MObjectFlowState, in the default repository when made with new. */
public class MObjectFlowStateImpl extends MStateImpl implements MObjectFlowState {
  static {
    // Runs when the class initialises, before any getType or setType on an instance can run.
    mdfDefine(MObjectFlowStateImpl.class, new Object[] {"type", MClassifier.class});
  }

  public MClassifier getType() {
    // The cast holds as long as only MClassifier values are stored under "type".
    return (MClassifier) mdfGet("type");
  }

  public void setType(MClassifier v) {
    mdfSet("type", v);
  }
}
