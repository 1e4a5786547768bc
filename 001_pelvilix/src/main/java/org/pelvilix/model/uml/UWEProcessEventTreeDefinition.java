/*
 * Registers the explorer adaptor with the model event pump for changes to listed properties of UWE
 * process graphs, their states and navigation use cases.
 */
package org.pelvilix.model.uml;

import org.pelvilix.ui.explorer.ExplorerEventAdaptor;

import ru.jallezo.uml.uwe.behavior.process.process_graphs.MProcessCallState;
import ru.jallezo.uml.uwe.behavior.process.process_graphs.MProcessGraph;
import ru.jallezo.uml.uwe.behavior.process.process_graphs.MProcessObjectFlowState;
import ru.jallezo.uml.uwe.behavior.process.process_graphs.MSubprocessState;
import ru.jallezo.uml.uwe.behavior.process.process_use_cases.MNavigationUseCase;

/**
 * The UWE process elements (process graphs with their states, navigation use cases) and the
 * properties of theirs that the explorer tree shows.
 */
public class UWEProcessEventTreeDefinition {

    /**
     * States register container rather than namespace, and each names the property that ties it to
     * its content: entry for call states, type for object flow states, submachine for subprocess
     * states.
     */
    public void addToEventPump() {
        UmlModelEventPump pump = UmlModelEventPump.getPump();
        ExplorerEventAdaptor explorer = ExplorerEventAdaptor.getInstance();

        pump.addClassModelEventListener(explorer, MProcessGraph.class, new String[] {
            "name", "namespace", "context", "top", "transition"});
        pump.addClassModelEventListener(explorer, MProcessCallState.class, new String[] {
            "name", "container", "entry"});
        pump.addClassModelEventListener(explorer, MProcessObjectFlowState.class, new String[] {
            "name", "container", "type"});
        pump.addClassModelEventListener(explorer, MSubprocessState.class, new String[] {
            "name", "container", "submachine"});
        pump.addClassModelEventListener(explorer, MNavigationUseCase.class, new String[] {
            "name", "namespace", "extend", "include"});
    }
}
