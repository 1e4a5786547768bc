package ru.jallezo.uml.behavior.state_machines;

/** The final state of its enclosing composite state. */
public interface MFinalState extends MState {
}
