package ru.jallezo.uml.behavioral_elements.common_behavior;

import ru.jallezo.uml.foundation.core.MModelElement;

/** A stimulus sent to an instance. */
public interface MStimulus extends MModelElement {
}
