package ru.jallezo.uml.behavior.state_machines;

/** Implementation of MFinalState, in the default repository when made with new. */
public class MFinalStateImpl extends MStateImpl implements MFinalState {
}
