package ru.jallezo.uml.behavior.use_cases;

import ru.jallezo.uml.foundation.core.MModelElement;

/** A point of a use case where extensions may be inserted. */
public interface MExtensionPoint extends MModelElement {
}
