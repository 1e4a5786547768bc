/*
 * Stores the five properties of an end as single mdf properties, with a typed getter and setter
 * for each one. The association and type links are paired with properties on the far elements,
 * while the three attributes are plain values. Reads cast what mdfGet returns, and the flag goes
 * through mdfIs.
 */
package ru.jallezo.uml.foundation.core;

import ru.jallezo.uml.foundation.data_types.MAggregationKind;
import ru.jallezo.uml.foundation.data_types.MMultiplicity;
import ru.jallezo.uml.impl.foundation.core.UMLModelElementImpl;

/** An association end, in the default repository when made with new. */
public class MAssociationEndImpl extends UMLModelElementImpl implements MAssociationEnd {
  static {
    // association pairs with connection in MAssociationImpl, and type pairs with associationEnd on
    // the classifier side. isNavigable is registered as a Boolean, multiplicity as an
    // MMultiplicity and aggregation as an MAggregationKind, and none of them has a > part.
    mdfDefine(MAssociationEndImpl.class, new Object[] {
      "association>connection", MAssociation.class, "type>associationEnd", MClassifier.class,
      "isNavigable", Boolean.class, "multiplicity", MMultiplicity.class, "aggregation", MAggregationKind.class});
  }

  public MAssociation getAssociation() {
    return (MAssociation) mdfGet("association");
  }

  public void setAssociation(MAssociation a) {
    mdfSet("association", a);
  }

  public MClassifier getType() {
    // The cast throws ClassCastException if the stored value is not an MClassifier.
    return (MClassifier) mdfGet("type");
  }

  public void setType(MClassifier type) {
    mdfSet("type", type);
  }

  public boolean isNavigable() {
    // Reads the flag through mdfIs instead of casting an mdfGet result to Boolean.
    return mdfIs("isNavigable");
  }

  public void setNavigable(boolean b) {
    // Boxes the primitive with Boolean.valueOf so the stored value matches the Boolean type
    // registered for isNavigable.
    mdfSet("isNavigable", Boolean.valueOf(b));
  }

  public MMultiplicity getMultiplicity() {
    return (MMultiplicity) mdfGet("multiplicity");
  }

  public void setMultiplicity(MMultiplicity m) {
    mdfSet("multiplicity", m);
  }

  public MAggregationKind getAggregation() {
    return (MAggregationKind) mdfGet("aggregation");
  }

  public void setAggregation(MAggregationKind k) {
    mdfSet("aggregation", k);
  }
}
