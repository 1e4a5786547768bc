/*
 * Keeps three list properties on a use case: the extends where it is the extension, the includes
 * where it is the base, and its extension points.
 */
package ru.jallezo.uml.behavior.use_cases;

import ru.jallezo.uml.impl.foundation.core.UMLClassifierImplHelper;

/** A use case, in the default repository when made with new; its extension points are removed with it. */
public class MUseCaseImpl extends UMLClassifierImplHelper implements MUseCase {
  static {
    // Only extensionPoint carries the + prefix. extend and include pair with the extension and
    // base properties declared in MExtendImpl and MIncludeImpl.
    mdfDefine(MUseCaseImpl.class, new Object[] {"*extend>extension", MExtend.class, "*include>base", MInclude.class, "*+extensionPoint>useCase", MExtensionPoint.class});
  }

  public void addExtensionPoint(MExtensionPoint e) {
    // Appends through mdfList. There is no remove or getter for extension points here.
    mdfList("extensionPoint").add(e);
  }
}
