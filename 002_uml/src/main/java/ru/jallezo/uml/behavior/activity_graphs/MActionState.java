package ru.jallezo.uml.behavior.activity_graphs;

import ru.jallezo.uml.behavior.state_machines.MState;

/** A state that performs its entry action. */
public interface MActionState extends MState {
}
