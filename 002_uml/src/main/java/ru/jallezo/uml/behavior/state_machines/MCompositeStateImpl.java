/*
 * Keeps the subvertex list of a composite state through the mdf property calls it inherits from
 * MStateImpl.
 */
package ru.jallezo.uml.behavior.state_machines;

/** Implementation of MCompositeState, in the default repository when made with new. */
public class MCompositeStateImpl extends MStateImpl implements MCompositeState {
  static {
    // Registers subvertex as a list property of MStateVertex elements. The name after the > is
    // container, the property that MStateVertexImpl declares for the other side.
    mdfDefine(MCompositeStateImpl.class, new Object[] {"*+subvertex>container", MStateVertex.class});
  }

  public void addSubvertex(MStateVertex e) {
    // Appends through mdfList, the same store that the other classes here copy from with mdfCopy
    // in their getters.
    mdfList("subvertex").add(e);
  }
}
