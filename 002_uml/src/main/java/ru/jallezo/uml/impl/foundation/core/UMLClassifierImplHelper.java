/*
 * Shared base for classifiers. It keeps the owned features and the features, parameters and
 * association ends that this classifier types, and it overrides remove so that deleting a
 * classifier also deletes every association it takes part in. Features are appended to or dropped
 * from the list from mdfList, while getFeatures and getAssociationEnds read through mdfCopy.
 */
package ru.jallezo.uml.impl.foundation.core;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import ru.jallezo.mdf.impl.MDFOutermostPackageImpl;
import ru.jallezo.uml.foundation.core.MAssociation;
import ru.jallezo.uml.foundation.core.MAssociationEnd;
import ru.jallezo.uml.foundation.core.MClassifier;
import ru.jallezo.uml.foundation.core.MFeature;
import ru.jallezo.uml.foundation.core.MParameter;
import ru.jallezo.uml.foundation.core.MStructuralFeature;

/** Implementation of every classifier: its features, what it types, and its removal with its associations. */
public class UMLClassifierImplHelper extends UMLGeneralizableElementImpl implements MClassifier {
  static {
    mdfDefine(UMLClassifierImplHelper.class, new Object[] {
      "*+feature>owner", MFeature.class, "*typedFeature>type", MStructuralFeature.class,
      "*typedParameter>type", MParameter.class, "*associationEnd>type", MAssociationEnd.class});
  }

  /**
   * Used by subclasses created with new; the implicit super chain ends in UMLModelElementImpl's
   * default-repository constructor.
   */
  public UMLClassifierImplHelper() {
  }

  public UMLClassifierImplHelper(MDFOutermostPackageImpl outermostPackage) {
    super(outermostPackage);
  }

  public List getFeatures() {
    return mdfCopy("feature");
  }

  public void setFeatures(List features) {
    mdfSet("feature", features);
  }

  public void addFeature(MFeature f) {
    mdfList("feature").add(f);
  }

  public void removeFeature(MFeature f) {
    mdfList("feature").remove(f);
  }

  public Collection getAssociationEnds() {
    return mdfCopy("associationEnd");
  }

  public List getTypedFeature205() {
    return mdfList("typedFeature");
  }

  /** A classifier takes the associations at its ends with it. */
  public void remove() {
    for (Iterator it = getAssociationEnds().iterator(); it.hasNext();) {
      MAssociation a = ((MAssociationEnd) it.next()).getAssociation();
      // An association end that belongs to no association is skipped rather than dereferenced.
      if (a != null)
        a.remove();
    }
    // The associations go first. The inherited remove then removes contained elements, runs
    // cleanup and removes this classifier from the repository.
    super.remove();
  }
}
