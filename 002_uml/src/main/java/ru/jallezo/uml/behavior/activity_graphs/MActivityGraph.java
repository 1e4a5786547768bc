package ru.jallezo.uml.behavior.activity_graphs;

import ru.jallezo.uml.behavior.state_machines.MStateMachine;

/** A state machine whose states are mainly actions. */
public interface MActivityGraph extends MStateMachine {
}
