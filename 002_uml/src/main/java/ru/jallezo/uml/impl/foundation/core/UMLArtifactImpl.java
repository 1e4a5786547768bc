/*
 * Extends the classifier implementation with a list of the components this artifact implements.
 * The list is registered as implementationLocation with implementation as its opposite end.
 * UMLComponentImpl declares the mirror pair.
 */
package ru.jallezo.uml.impl.foundation.core;

import java.util.List;

import ru.jallezo.mdf.impl.MDFOutermostPackageImpl;
import ru.jallezo.uml.foundation.core.MArtifact;
import ru.jallezo.uml.foundation.core.MComponent;

/** An artifact and the components it implements. */
public class UMLArtifactImpl extends UMLClassifierImplHelper implements MArtifact {
  static {
    mdfDefine(UMLArtifactImpl.class, new Object[] {"*implementationLocation>implementation", MComponent.class});
  }

  public UMLArtifactImpl(MDFOutermostPackageImpl outermostPackage) {
    super(outermostPackage);
  }

  public List getImplementationLocation260() {
    return mdfList("implementationLocation");
  }
}
