/*
 * Declares the end's owning association and its type, along with its navigability, multiplicity
 * and aggregation. Each can be read and set.
 */
package ru.jallezo.uml.foundation.core;

import ru.jallezo.uml.foundation.data_types.MAggregationKind;
import ru.jallezo.uml.foundation.data_types.MMultiplicity;

/** An end of an association, typed by a classifier. */
public interface MAssociationEnd extends MModelElement {
  MAssociation getAssociation();

  void setAssociation(MAssociation a);

  MClassifier getType();

  void setType(MClassifier type);

  /**
   * The flag is read as a primitive, so callers never see it as null.
   */
  boolean isNavigable();

  void setNavigable(boolean b);

  MMultiplicity getMultiplicity();

  void setMultiplicity(MMultiplicity m);

  MAggregationKind getAggregation();

  void setAggregation(MAggregationKind k);
}
