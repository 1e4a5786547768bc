package ru.jallezo.uml.uwe.behavior.process.process_graphs;

import ru.jallezo.uml.behavior.activity_graphs.MObjectFlowState;

/** An object flow state of a process graph, typed by a process class. */
public interface MProcessObjectFlowState extends MObjectFlowState {
}
