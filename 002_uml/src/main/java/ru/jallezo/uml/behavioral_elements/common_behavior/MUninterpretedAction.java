package ru.jallezo.uml.behavioral_elements.common_behavior;

/** An action given by its script. */
public interface MUninterpretedAction extends MAction {
}
