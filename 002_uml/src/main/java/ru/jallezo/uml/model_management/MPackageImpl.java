package ru.jallezo.uml.model_management;

import ru.jallezo.uml.impl.foundation.core.UMLGeneralizableElementImpl;

/** A package, in the default repository when made with new. */
public class MPackageImpl extends UMLGeneralizableElementImpl implements MPackage {
}
