package ru.jallezo.uml.uwe.behavior.process.process_graphs;

import ru.jallezo.uml.behavior.activity_graphs.MSubactivityStateImpl;

/** Implementation of MSubprocessState, in the default repository when made with new. */
public class MSubprocessStateImpl extends MSubactivityStateImpl implements MSubprocessState {
}
