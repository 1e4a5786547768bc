/*
 * Adds call concurrency to a behavioral feature. It declares its own root, leaf and abstract flags
 * because it does not extend MGeneralizableElement.
 */
package ru.jallezo.uml.foundation.core;

import ru.jallezo.uml.foundation.data_types.MCallConcurrencyKind;

/** An operation. */
public interface MOperation extends MBehavioralFeature {
  MCallConcurrencyKind getConcurrency();

  void setConcurrency(MCallConcurrencyKind k);

  boolean isRoot();

  void setRoot(boolean b);

  boolean isLeaf();

  void setLeaf(boolean b);

  boolean isAbstract();

  void setAbstract(boolean b);
}
