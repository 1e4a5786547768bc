/*
 * Queries and edits the tagged values attached to model elements, one pair at a time.
 */
package ru.jallezo.uml.foundation.core;

import java.util.Collection;

import javax.jmi.reflect.RefAssociation;

/** The association A_modelElement_taggedValue. */
public interface MAModelElementTaggedValue extends RefAssociation {
  boolean exists(MModelElement modelElement, MTaggedValue taggedValue);

  Collection getTaggedValue(MModelElement modelElement);

  /**
   * The result is single-valued, so a tagged value is attached to at most one model element. An
   * element yields a Collection of tagged values.
   */
  MModelElement getModelElement(MTaggedValue taggedValue);

  boolean remove(MModelElement modelElement, MTaggedValue taggedValue);

  boolean add(MModelElement modelElement, MTaggedValue taggedValue);
}
