/*
 * Serves as the abstract base of the association proxies, each belonging to a repository and
 * printing as its MOF association name.
 */
package ru.jallezo.mdf.impl;

import javax.jmi.reflect.RefAssociation;

/** Base of the association proxies; each subclass reads and writes its links through the ends' live lists. */
public abstract class MDFAssociationImpl extends MDFBaseObjectImpl implements RefAssociation {
  protected MDFAssociationImpl(MDFOutermostPackageImpl outermostPackage) {
    super(outermostPackage);
  }

  public String toString() {
    return mdfGetMofName();
  }
}
