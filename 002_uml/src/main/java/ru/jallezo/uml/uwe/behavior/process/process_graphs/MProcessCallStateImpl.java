package ru.jallezo.uml.uwe.behavior.process.process_graphs;

import ru.jallezo.uml.behavior.activity_graphs.MCallStateImpl;

/** Implementation of MProcessCallState, in the default repository when made with new. */
public class MProcessCallStateImpl extends MCallStateImpl implements MProcessCallState {
}
