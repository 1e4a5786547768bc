/*
 * Adds a type, multiplicity, changeability and target scope to a feature. type is a single
 * classifier reference whose opposite end is the typedFeature list that
 * UMLClassifierImplHelper.getTypedFeature205 returns; the other three are plain values. getType216
 * only forwards to getType. Only the no-argument constructor exists, so every structural feature
 * is created in the default repository through UMLFeatureImpl.
 */
package ru.jallezo.uml.impl.foundation.core;

import ru.jallezo.uml.foundation.core.MClassifier;
import ru.jallezo.uml.foundation.core.MStructuralFeature;
import ru.jallezo.uml.foundation.data_types.MChangeableKind;
import ru.jallezo.uml.foundation.data_types.MMultiplicity;
import ru.jallezo.uml.foundation.data_types.MScopeKind;

/** A typed feature. */
public class UMLStructuralFeatureImpl extends UMLFeatureImpl implements MStructuralFeature {
  static {
    mdfDefine(UMLStructuralFeatureImpl.class, new Object[] {
      "type>typedFeature", MClassifier.class, "multiplicity", MMultiplicity.class,
      "changeability", MChangeableKind.class, "targetScope", MScopeKind.class});
  }

  public UMLStructuralFeatureImpl() {
  }

  public MClassifier getType() {
    return (MClassifier) mdfGet("type");
  }

  public void setType(MClassifier type) {
    mdfSet("type", type);
  }

  public MClassifier getType216() {
    return getType();
  }

  public MMultiplicity getMultiplicity() {
    return (MMultiplicity) mdfGet("multiplicity");
  }

  public void setMultiplicity(MMultiplicity m) {
    mdfSet("multiplicity", m);
  }

  public MChangeableKind getChangeability() {
    return (MChangeableKind) mdfGet("changeability");
  }

  public void setChangeability(MChangeableKind k) {
    mdfSet("changeability", k);
  }

  public MScopeKind getTargetScope() {
    return (MScopeKind) mdfGet("targetScope");
  }

  public void setTargetScope(MScopeKind k) {
    mdfSet("targetScope", k);
  }
}
