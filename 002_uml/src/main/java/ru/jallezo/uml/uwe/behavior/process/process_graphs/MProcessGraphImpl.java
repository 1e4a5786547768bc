package ru.jallezo.uml.uwe.behavior.process.process_graphs;

import ru.jallezo.uml.behavior.activity_graphs.MActivityGraphImpl;

/** Implementation of MProcessGraph, in the default repository when made with new. */
public class MProcessGraphImpl extends MActivityGraphImpl implements MProcessGraph {
}
