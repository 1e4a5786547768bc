package ru.jallezo.uml.foundation.core;

import ru.jallezo.uml.impl.foundation.core.UMLClassifierImplHelper;

/** A data type, in the default repository when made with new. */
public class MDataTypeImpl extends UMLClassifierImplHelper implements MDataType {
}
