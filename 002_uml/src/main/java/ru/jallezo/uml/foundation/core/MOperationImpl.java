/*
 * Keeps an operation's concurrency and its root, leaf and abstract flags as named features
 * registered in the static block. They are read through mdfGet or mdfIs and written through
 * mdfSet, with flags stored as boxed Booleans. The "*callAction>operation" entry links the call
 * actions that name this operation; it has no accessor in this class.
 */
package ru.jallezo.uml.foundation.core;

import ru.jallezo.uml.behavioral_elements.common_behavior.MCallAction;
import ru.jallezo.uml.foundation.data_types.MCallConcurrencyKind;
import ru.jallezo.uml.impl.foundation.core.UMLBehavioralFeatureImpl;

/** An operation, in the default repository when made with new; call actions refer to it. */
public class MOperationImpl extends UMLBehavioralFeatureImpl implements MOperation {
  static {
    // The entries are name and value-class pairs. Each name must match exactly the string the
    // accessors below pass to mdfGet, mdfIs or mdfSet.
    mdfDefine(MOperationImpl.class, new Object[] {
      "concurrency", MCallConcurrencyKind.class, "isRoot", Boolean.class, "isLeaf", Boolean.class,
      "isAbstract", Boolean.class, "*callAction>operation", MCallAction.class});
  }

  public MCallConcurrencyKind getConcurrency() {
    return (MCallConcurrencyKind) mdfGet("concurrency");
  }

  public void setConcurrency(MCallConcurrencyKind k) {
    mdfSet("concurrency", k);
  }

  public boolean isRoot() {
    return mdfIs("isRoot");
  }

  public void setRoot(boolean b) {
    mdfSet("isRoot", Boolean.valueOf(b));
  }

  public boolean isLeaf() {
    return mdfIs("isLeaf");
  }

  public void setLeaf(boolean b) {
    mdfSet("isLeaf", Boolean.valueOf(b));
  }

  public boolean isAbstract() {
    return mdfIs("isAbstract");
  }

  public void setAbstract(boolean b) {
    mdfSet("isAbstract", Boolean.valueOf(b));
  }
}
