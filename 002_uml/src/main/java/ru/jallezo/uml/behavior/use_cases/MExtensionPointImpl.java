/*
 * Records only which use case owns an extension point. Nothing beyond that link is stored.
 */
package ru.jallezo.uml.behavior.use_cases;

import ru.jallezo.uml.impl.foundation.core.UMLModelElementImpl;

/** Implementation of MExtensionPoint, in the default repository when made with new. */
public class MExtensionPointImpl extends UMLModelElementImpl implements MExtensionPoint {
  static {
    // Pairs with extensionPoint in MUseCaseImpl, where the + prefix is set. This class offers no
    // getter for the owner.
    mdfDefine(MExtensionPointImpl.class, new Object[] {"useCase>extensionPoint", MUseCase.class});
  }
}
