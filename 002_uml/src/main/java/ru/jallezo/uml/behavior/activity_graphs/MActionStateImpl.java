package ru.jallezo.uml.behavior.activity_graphs;

import ru.jallezo.uml.behavior.state_machines.MStateImpl;

/** Implementation of MActionState, in the default repository when made with new. */
public class MActionStateImpl extends MStateImpl implements MActionState {
}
