/*
 * Declares a namespace's owned elements, read as a copy and changed one element at a time.
 * MModelElement.setNamespace works on the same set from the element's side.
 */
package ru.jallezo.uml.foundation.core;

import java.util.Collection;

/** A model element that owns other model elements. */
public interface MNamespace extends MModelElement {
  /** The owned elements (a copy). */
  Collection getOwnedElements();

  void addOwnedElement(MModelElement e);

  void removeOwnedElement(MModelElement e);
}
