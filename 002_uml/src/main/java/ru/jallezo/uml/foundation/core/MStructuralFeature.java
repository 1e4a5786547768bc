/*
 * Declares the typed part of a feature: its classifier type, its multiplicity (an immutable
 * MMultiplicity such as M1_1 or M0_N), its changeability and its target scope. Each is a getter
 * and setter pair.
 */
package ru.jallezo.uml.foundation.core;

import ru.jallezo.uml.foundation.data_types.MChangeableKind;
import ru.jallezo.uml.foundation.data_types.MMultiplicity;
import ru.jallezo.uml.foundation.data_types.MScopeKind;

/** A typed feature. */
public interface MStructuralFeature extends MFeature {
  MClassifier getType();

  void setType(MClassifier type);

  MMultiplicity getMultiplicity();

  void setMultiplicity(MMultiplicity m);

  MChangeableKind getChangeability();

  void setChangeability(MChangeableKind k);

  MScopeKind getTargetScope();

  void setTargetScope(MScopeKind k);
}
