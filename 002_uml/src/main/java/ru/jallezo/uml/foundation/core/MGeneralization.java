/*
 * Declares the two ends of a generalization, child and parent, each read and set on its own.
 */
package ru.jallezo.uml.foundation.core;

/** A generalization from a child to a parent. */
public interface MGeneralization extends MRelationship {
  MGeneralizableElement getChild();

  void setChild(MGeneralizableElement e);

  MGeneralizableElement getParent();

  void setParent(MGeneralizableElement e);
}
