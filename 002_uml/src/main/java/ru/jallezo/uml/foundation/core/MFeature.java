/*
 * Declares a feature's owning classifier and its owner scope. setOwner keeps the owner's feature
 * list in step, as MClassifier.setFeatures does from the other side.
 */
package ru.jallezo.uml.foundation.core;

import ru.jallezo.uml.foundation.data_types.MScopeKind;

/** A feature of a classifier. */
public interface MFeature extends MModelElement {
  MClassifier getOwner();

  /** Also adds this feature to the owner's features (and takes it out of the old owner's). */
  void setOwner(MClassifier owner);

  MScopeKind getOwnerScope();

  void setOwnerScope(MScopeKind k);
}
