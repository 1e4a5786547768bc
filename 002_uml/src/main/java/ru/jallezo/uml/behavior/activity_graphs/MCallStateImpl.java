package ru.jallezo.uml.behavior.activity_graphs;

/** Implementation of MCallState, in the default repository when made with new. */
public class MCallStateImpl extends MActionStateImpl implements MCallState {
}
