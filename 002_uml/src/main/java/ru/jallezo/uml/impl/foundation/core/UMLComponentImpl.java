/*
 * Extends the classifier implementation with a list of the artifacts that implement this
 * component. The list is registered as implementation with implementationLocation as its opposite
 * end, the mirror of UMLArtifactImpl's entry.
 */
package ru.jallezo.uml.impl.foundation.core;

import java.util.List;

import ru.jallezo.mdf.impl.MDFOutermostPackageImpl;
import ru.jallezo.uml.foundation.core.MArtifact;
import ru.jallezo.uml.foundation.core.MComponent;

/** A component and the artifacts that implement it. */
public class UMLComponentImpl extends UMLClassifierImplHelper implements MComponent {
  static {
    mdfDefine(UMLComponentImpl.class, new Object[] {"*implementation>implementationLocation", MArtifact.class});
  }

  public UMLComponentImpl(MDFOutermostPackageImpl outermostPackage) {
    super(outermostPackage);
  }

  public List getImplementation261() {
    return mdfList("implementation");
  }
}
