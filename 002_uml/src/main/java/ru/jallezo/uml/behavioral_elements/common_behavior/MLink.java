package ru.jallezo.uml.behavioral_elements.common_behavior;

import ru.jallezo.uml.foundation.core.MModelElement;

/** A link between instances. */
public interface MLink extends MModelElement {
}
