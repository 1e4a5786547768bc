package ru.jallezo.uml.model_management;

import ru.jallezo.uml.foundation.core.MGeneralizableElement;
import ru.jallezo.uml.foundation.core.MNamespace;

/** A package. */
public interface MPackage extends MNamespace, MGeneralizableElement {
}
