package ru.jallezo.uml.uwe.behavior.process.process_graphs;

import ru.jallezo.uml.behavior.activity_graphs.MObjectFlowStateImpl;

/** Implementation of MProcessObjectFlowState, in the default repository when made with new. */
public class MProcessObjectFlowStateImpl extends MObjectFlowStateImpl implements MProcessObjectFlowState {
}
