/*
 * Declares a classifier's ordered features and the association ends that take it as their type.
 * Features are read as a copy and changed through setFeatures, addFeature and removeFeature.
 * MFeature.setOwner moves a feature between classifiers from the feature's side.
 */
package ru.jallezo.uml.foundation.core;

import java.util.Collection;
import java.util.List;

/** A classifier: a namespace with features, the type of typed elements. */
public interface MClassifier extends MGeneralizableElement, MNamespace {
  /** The features, in order (a copy). */
  List getFeatures();

  /** Replaces the features; each given one leaves the classifier it had. */
  void setFeatures(List features);

  void addFeature(MFeature f);

  void removeFeature(MFeature f);

  /** The association ends of which this classifier is the type (a copy). */
  Collection getAssociationEnds();
}
