package ru.jallezo.uml.uwe.behavior.process.process_graphs;

import ru.jallezo.uml.behavior.activity_graphs.MActivityGraph;

/** The activity graph of a process class or subprocess state. */
public interface MProcessGraph extends MActivityGraph {
}
