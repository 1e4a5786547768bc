/*
 * Queries and edits which classifier types which structural feature, one pair at a time.
 */
package ru.jallezo.uml.foundation.core;

import java.util.Collection;

import javax.jmi.reflect.RefAssociation;

/** The association A_typedFeature_type. */
public interface MATypedFeatureType extends RefAssociation {
  boolean exists(MStructuralFeature typedFeature, MClassifier type);

  /**
   * The result is single-valued, so a feature has at most one type. As in
   * MAResidentComponentInstance, the first parameter is the single-typed side.
   */
  MClassifier getType(MStructuralFeature typedFeature);

  Collection getTypedFeature(MClassifier type);

  boolean remove(MStructuralFeature typedFeature, MClassifier type);

  boolean add(MStructuralFeature typedFeature, MClassifier type);
}
