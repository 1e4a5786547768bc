package ru.jallezo.uml.uwe.behavior.process.process_graphs;

import ru.jallezo.uml.behavior.activity_graphs.MSubactivityState;

/** A subactivity state whose submachine is a process graph. */
public interface MSubprocessState extends MSubactivityState {
}
