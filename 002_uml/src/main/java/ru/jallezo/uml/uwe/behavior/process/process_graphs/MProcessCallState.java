package ru.jallezo.uml.uwe.behavior.process.process_graphs;

import ru.jallezo.uml.behavior.activity_graphs.MCallState;

/** A call state of a process graph (its entry calls a process operation). */
public interface MProcessCallState extends MCallState {
}
