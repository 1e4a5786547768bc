package ru.jallezo.uml.behavior.activity_graphs;

import ru.jallezo.uml.behavior.state_machines.MSubmachineState;

/** A submachine state that invokes an activity graph. */
public interface MSubactivityState extends MSubmachineState {
}
