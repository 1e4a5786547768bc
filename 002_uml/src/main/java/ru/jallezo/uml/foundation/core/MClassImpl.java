package ru.jallezo.uml.foundation.core;

import ru.jallezo.uml.impl.foundation.core.UMLClassifierImplHelper;

/** A class, in the default repository when made with new. */
public class MClassImpl extends UMLClassifierImplHelper implements MClass {
}
