/*
 * Owns a list of model elements registered as ownedElement, the other side of each element's
 * namespace reference in UMLModelElementImpl. getOwnedElements reads through mdfCopy, while
 * addOwnedElement and removeOwnedElement change the list from mdfList.
 */
package ru.jallezo.uml.impl.foundation.core;

import java.util.Collection;

import ru.jallezo.mdf.impl.MDFOutermostPackageImpl;
import ru.jallezo.uml.foundation.core.MModelElement;
import ru.jallezo.uml.foundation.core.MNamespace;

/** A namespace: it owns model elements (composite: removed with it). */
public class UMLNamespaceImpl extends UMLModelElementImpl implements MNamespace {
  static {
    mdfDefine(UMLNamespaceImpl.class, new Object[] {"*+ownedElement>namespace", MModelElement.class});
  }

  public UMLNamespaceImpl() {
  }

  public UMLNamespaceImpl(MDFOutermostPackageImpl outermostPackage) {
    super(outermostPackage);
  }

  public Collection getOwnedElements() {
    return mdfCopy("ownedElement");
  }

  public void addOwnedElement(MModelElement e) {
    mdfList("ownedElement").add(e);
  }

  public void removeOwnedElement(MModelElement e) {
    mdfList("ownedElement").remove(e);
  }
}
