/*
 * Defines the links that every vertex shares: its container and its lists of outgoing and incoming
 * transitions. The subclasses add their own properties on top of these.
 */
package ru.jallezo.uml.behavior.state_machines;

import ru.jallezo.uml.impl.foundation.core.UMLModelElementImpl;

/** Common implementation of the state vertices. */
public abstract class MStateVertexImpl extends UMLModelElementImpl implements MStateVertex {
  static {
    // Each name after a > is the matching property on the other side: subvertex in
    // MCompositeStateImpl, and source and target in MTransitionImpl. outgoing and incoming are
    // list properties with no accessors.
    mdfDefine(MStateVertexImpl.class, new Object[] {"container>subvertex", MCompositeState.class, "*outgoing>source", MTransition.class, "*incoming>target", MTransition.class});
  }

  public MCompositeState getContainer() {
    return (MCompositeState) mdfGet("container");
  }
}
