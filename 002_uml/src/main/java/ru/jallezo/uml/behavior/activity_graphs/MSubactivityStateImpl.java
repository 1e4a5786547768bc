package ru.jallezo.uml.behavior.activity_graphs;

import ru.jallezo.uml.behavior.state_machines.MSubmachineStateImpl;

/** Implementation of MSubactivityState, in the default repository when made with new. */
public class MSubactivityStateImpl extends MSubmachineStateImpl implements MSubactivityState {
}
