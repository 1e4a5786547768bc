/*
 * Creates UWE process graph elements through the default model factory and passes each through the
 * inherited initialize before returning it. One shared instance is reached through getFactory.
 * buildProcessGraph checks its arguments' metaclasses, then buildProcessGraphFor makes the graph,
 * gives it a fresh initialized composite state as top and sets the context. The graph is neither
 * named nor put in a namespace here.
 */
package org.pelvilix.model.uml.behavioralelements.processgraphs;

import org.pelvilix.model.UWEModelFacade;
import org.pelvilix.model.uml.AbstractUmlModelFactory;

import ru.jallezo.uml.MFactory;
import ru.jallezo.uml.behavior.state_machines.MCompositeState;
import ru.jallezo.uml.foundation.core.MModelElement;
import ru.jallezo.uml.uwe.behavior.process.process_graphs.MProcessCallState;
import ru.jallezo.uml.uwe.behavior.process.process_graphs.MProcessGraph;
import ru.jallezo.uml.uwe.behavior.process.process_graphs.MProcessObjectFlowState;
import ru.jallezo.uml.uwe.behavior.process.process_graphs.MSubprocessState;

/**
 * Factory for UWE process graphs and their states. The create methods return bare, initialized
 * elements; the build methods return a process graph with its context and a top state, which
 * holds the states drawn on the graph's process flow diagram.
 */
public class ProcessGraphsFactory extends AbstractUmlModelFactory {

    /**
     * Built when the class loads; the private constructor keeps it the only instance.
     */
    private static ProcessGraphsFactory SINGLETON = new ProcessGraphsFactory();

    public static ProcessGraphsFactory getFactory() {
        return SINGLETON;
    }

    private ProcessGraphsFactory() { }

    public MProcessGraph createProcessGraph() {
        MProcessGraph graph = MFactory.getDefaultFactory().createProcessGraph();
        super.initialize(graph);
        return graph;
    }

    public MProcessCallState createProcessCallState() {
        MProcessCallState state = MFactory.getDefaultFactory().createProcessCallState();
        super.initialize(state);
        return state;
    }

    public MProcessObjectFlowState createProcessObjectFlowState() {
        MProcessObjectFlowState state = MFactory.getDefaultFactory().createProcessObjectFlowState();
        super.initialize(state);
        return state;
    }

    public MSubprocessState createSubprocessState() {
        MSubprocessState state = MFactory.getDefaultFactory().createSubprocessState();
        super.initialize(state);
        return state;
    }

    /** The process graph of a process class: the class is its context. */
    public MProcessGraph buildProcessGraph(Object processClass) {
        // A use case fails this check, even though the two-argument form accepts one.
        if (!UWEModelFacade.isAProcessClass(processClass)) {
            throw new IllegalArgumentException("Not a process class: " + processClass);
        }
        return buildProcessGraphFor((MModelElement) processClass);
    }

    /**
     * The process graph of a subprocess state: its context is the use case or process class that
     * encloses the state. The caller makes it the state's submachine.
     */
    public MProcessGraph buildProcessGraph(Object subprocessState, Object useCaseOrProcessClass) {
        // Only the kinds are checked: whether the state lies within the given use case or process
        // class is not tested, and the state itself is not changed.
        if (!UWEModelFacade.isASubprocessState(subprocessState)
                || !(UWEModelFacade.isAUseCase(useCaseOrProcessClass)
                        || UWEModelFacade.isAProcessClass(useCaseOrProcessClass))) {
            throw new IllegalArgumentException("Not a subprocess state " + subprocessState
                    + " in a use case or process class " + useCaseOrProcessClass);
        }
        return buildProcessGraphFor((MModelElement) useCaseOrProcessClass);
    }

    private MProcessGraph buildProcessGraphFor(MModelElement context) {
        MProcessGraph graph = createProcessGraph();
        // The top is a plain composite state, initialized like the other elements, and holds no
        // substates yet.
        MCompositeState top = MFactory.getDefaultFactory().createCompositeState();
        super.initialize(top);
        graph.setTop(top);
        graph.setContext(context);
        return graph;
    }
}
