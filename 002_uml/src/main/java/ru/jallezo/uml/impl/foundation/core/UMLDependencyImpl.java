/*
 * Records a dependency between two lists of model elements: clients and suppliers. Each list names
 * its opposite end as clientDependency or supplierDependency, matching UMLModelElementImpl's
 * registrations. The getters read through mdfCopy, adds append to the list from mdfList, and
 * getClient111 returns that mdfList list directly.
 */
package ru.jallezo.uml.impl.foundation.core;

import java.util.Collection;
import java.util.List;

import ru.jallezo.mdf.impl.MDFOutermostPackageImpl;
import ru.jallezo.uml.foundation.core.MDependency;
import ru.jallezo.uml.foundation.core.MModelElement;

/** A dependency of clients on suppliers. */
public class UMLDependencyImpl extends UMLModelElementImpl implements MDependency {
  static {
    mdfDefine(UMLDependencyImpl.class, new Object[] {
      "*client>clientDependency", MModelElement.class, "*supplier>supplierDependency", MModelElement.class});
  }

  public UMLDependencyImpl() {
  }

  public UMLDependencyImpl(MDFOutermostPackageImpl outermostPackage) {
    super(outermostPackage);
  }

  public Collection getClients() {
    return mdfCopy("client");
  }

  public void addClient(MModelElement e) {
    mdfList("client").add(e);
  }

  public Collection getSuppliers() {
    return mdfCopy("supplier");
  }

  public void addSupplier(MModelElement e) {
    mdfList("supplier").add(e);
  }

  public List getClient111() {
    return mdfList("client");
  }
}
