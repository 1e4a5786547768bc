/*
 * Adds nothing to UMLClassifierImplHelper. The constructor only passes the repository on, so an
 * interface is removed like any classifier.
 */
package ru.jallezo.uml.impl.foundation.core;

import ru.jallezo.mdf.impl.MDFOutermostPackageImpl;
import ru.jallezo.uml.foundation.core.MInterface;

/** An interface. */
public class UMLInterfaceImpl extends UMLClassifierImplHelper implements MInterface {
  public UMLInterfaceImpl(MDFOutermostPackageImpl outermostPackage) {
    super(outermostPackage);
  }
}
