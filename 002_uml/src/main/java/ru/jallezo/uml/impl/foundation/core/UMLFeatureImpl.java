/*
 * Gives every feature an owning classifier and an owner scope. owner is the other side of
 * UMLClassifierImplHelper's "*+feature>owner" list, and ownerScope is a plain MScopeKind value.
 */
package ru.jallezo.uml.impl.foundation.core;

import ru.jallezo.uml.foundation.core.MClassifier;
import ru.jallezo.uml.foundation.core.MFeature;
import ru.jallezo.uml.foundation.data_types.MScopeKind;

/** A feature, owned by a classifier. */
public class UMLFeatureImpl extends UMLModelElementImpl implements MFeature {
  static {
    mdfDefine(UMLFeatureImpl.class, new Object[] {"owner>feature", MClassifier.class, "ownerScope", MScopeKind.class});
  }

  /**
   * This is the only constructor, so every feature is created in the default repository through
   * UMLModelElementImpl().
   */
  public UMLFeatureImpl() {
  }

  public MClassifier getOwner() {
    return (MClassifier) mdfGet("owner");
  }

  public void setOwner(MClassifier owner) {
    mdfSet("owner", owner);
  }

  public MScopeKind getOwnerScope() {
    return (MScopeKind) mdfGet("ownerScope");
  }

  public void setOwnerScope(MScopeKind k) {
    mdfSet("ownerScope", k);
  }
}
