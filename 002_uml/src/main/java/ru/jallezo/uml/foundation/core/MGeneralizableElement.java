package ru.jallezo.uml.foundation.core;

import java.util.Collection;

/** A model element that can have parents and children through generalizations. */
public interface MGeneralizableElement extends MModelElement {
  boolean isRoot();

  void setRoot(boolean b);

  boolean isLeaf();

  void setLeaf(boolean b);

  boolean isAbstract();

  void setAbstract(boolean b);

  /** The generalizations of which this element is the child (a copy). */
  Collection getGeneralizations();

  void addGeneralization(MGeneralization g);

  void removeGeneralization(MGeneralization g);

  /** The generalizations of which this element is the parent (a copy). */
  Collection getSpecializations();
}
