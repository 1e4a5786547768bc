package ru.jallezo.uml.behavioral_elements.common_behavior;

import ru.jallezo.uml.foundation.core.MModelElement;

/** An end of a link. */
public interface MLinkEnd extends MModelElement {
}
