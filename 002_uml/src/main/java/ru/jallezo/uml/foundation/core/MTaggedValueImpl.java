package ru.jallezo.uml.foundation.core;

import ru.jallezo.uml.impl.foundation.core.UMLTaggedValueImpl;

/** A tagged value, in the default repository when made with new. */
public class MTaggedValueImpl extends UMLTaggedValueImpl implements MTaggedValue {
}
