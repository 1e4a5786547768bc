package ru.jallezo.uml.behavioral_elements.common_behavior;

import ru.jallezo.uml.foundation.core.MModelElement;

/** The value of an attribute (or qualifier) for an instance or link end. */
public interface MAttributeLink extends MModelElement {
}
