/*
 * Declares the root and abstract flags, each as a plain getter and setter pair.
 */
package ru.jallezo.uml.foundation.core;

/** A model element that can have parents and children through generalizations. */
public interface MGeneralizableElement extends MModelElement {
  boolean isRoot();

  void setRoot(boolean b);

  boolean isAbstract();

  void setAbstract(boolean b);
}
