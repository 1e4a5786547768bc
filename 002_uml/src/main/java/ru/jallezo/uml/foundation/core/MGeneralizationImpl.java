package ru.jallezo.uml.foundation.core;

import ru.jallezo.uml.impl.foundation.core.UMLGeneralizationImpl;

/** A generalization, in the default repository when made with new. */
public class MGeneralizationImpl extends UMLGeneralizationImpl implements MGeneralization {
}
