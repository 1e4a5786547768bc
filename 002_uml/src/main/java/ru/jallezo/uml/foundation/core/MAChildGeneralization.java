/*
 * Queries and edits the links between a generalizable element and the generalizations in which it
 * is the child.
 */
package ru.jallezo.uml.foundation.core;

import java.util.Collection;

import javax.jmi.reflect.RefAssociation;

/** The association A_child_generalization. */
public interface MAChildGeneralization extends RefAssociation {
  boolean exists(MGeneralizableElement child, MGeneralization generalization);

  Collection getGeneralization(MGeneralizableElement child);

  /**
   * The result is single-valued, so each generalization has exactly one child link at most. A
   * child can have a Collection of generalizations.
   */
  MGeneralizableElement getChild(MGeneralization generalization);

  boolean remove(MGeneralizableElement child, MGeneralization generalization);

  boolean add(MGeneralizableElement child, MGeneralization generalization);
}
