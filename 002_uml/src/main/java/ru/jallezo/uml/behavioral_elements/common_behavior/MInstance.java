package ru.jallezo.uml.behavioral_elements.common_behavior;

import ru.jallezo.uml.foundation.core.MModelElement;

/** An instance. */
public interface MInstance extends MModelElement {
}
