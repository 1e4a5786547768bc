package ru.jallezo.uml.foundation.core;

import ru.jallezo.uml.impl.foundation.core.UMLDependencyImpl;

/** A dependency, in the default repository when made with new. */
public class MDependencyImpl extends UMLDependencyImpl implements MDependency {
}
