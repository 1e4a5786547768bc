/*
 * Ties every object, class proxy and association to its repository and makes each report its MOF
 * name. It also offers a static check that identifies an association end by its own name, its
 * association's name and its package's name.
 */
package ru.jallezo.mdf.impl;

import javax.jmi.model.AssociationEnd;
import javax.jmi.model.ModelElement;
import javax.jmi.reflect.RefBaseObject;

/** Common base of the objects, class proxies and associations of an MDF repository. */
public abstract class MDFBaseObjectImpl implements RefBaseObject {
  /** The repository this object belongs to. */
  public MDFOutermostPackageImpl mdfOutermostPackage;

  protected MDFBaseObjectImpl(MDFOutermostPackageImpl outermostPackage) {
    mdfOutermostPackage = outermostPackage;
  }

  /** The MOF name of this object's metaclass or association. */
  public abstract String mdfGetMofName();

  /** True if end is the end endName of the association assoc of the package pkg. */
  public static boolean checkQualifiedName(AssociationEnd end, String pkg, String assoc, String endName) {
    // A null end, or one with another name, fails before the containers are looked at.
    if (end == null || !endName.equals(end.getName()))
      return false;
    ModelElement a = end.getContainer();
    ModelElement p = a == null ? null : a.getContainer();
    // Both containers must exist and match; for example pkg "P", assoc "A" and endName "e" pass
    // only for an end e of association A in package P.
    return a != null && assoc.equals(a.getName()) && p != null && pkg.equals(p.getName());
  }
}
