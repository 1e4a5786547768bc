package ru.jallezo.uml.behavioral_elements.common_behavior;

/** An action that terminates its instance. */
public interface MTerminateAction extends MAction {
}
