package ru.jallezo.uml.behavior.activity_graphs;

import ru.jallezo.uml.behavior.state_machines.MStateMachineImpl;

/** Implementation of MActivityGraph, in the default repository when made with new. */
public class MActivityGraphImpl extends MStateMachineImpl implements MActivityGraph {
}
