/*
 * Process flow diagram whose tools create process call, subprocess and process object flow states,
 * transitions and pseudostates. The node and transition tools are static and shared by every
 * diagram, while each constructor replaces the shared pseudostate tools. setup, run by the
 * two-argument constructor or by initialize, builds a graph model holding namespace and machine
 * and a layer drawn by ProcessFlowDiagramRenderer; getOwner and the state machine accessors read
 * back through that model. Default names come from a counter that skips names the current project
 * rejects.
 */
package org.pelvilix.uml.diagram.uwe_process_flow.ui;

import java.beans.PropertyVetoException;

import javax.swing.Action;

import org.pelvilix.kernel.ProjectManager;
import org.pelvilix.model.ModelFacade;
import org.pelvilix.model.UWEModelFacade;
import org.pelvilix.ui.CmdCreateNode;
import org.pelvilix.ui.CmdCreateUWENode;
import org.pelvilix.ui.CmdSetMode;
import org.pelvilix.uml.diagram.state.ui.ActionCreatePseudostate;
import org.pelvilix.uml.diagram.ui.RadioAction;
import org.pelvilix.uml.diagram.ui.UMLDiagram;
import org.pelvilix.uml.diagram.uwe_process_flow.ProcessFlowDiagramGraphModel;
import org.tigris.gef.base.LayerPerspective;
import org.tigris.gef.base.LayerPerspectiveMutable;
import org.tigris.gef.base.ModeCreatePolyEdge;

/**
 * Activity diagram for process graphs and process objects.
 */
public class UWEProcessFlowDiagram extends UMLDiagram {

    ////////////////////////////////////////////////////////////////
    // instance variables
    
    // Actions for each meta type
    protected static Action _actionProcessCallState = 
            new RadioAction(new CmdCreateUWENode(UWEModelFacade.PROCESS_CALL_STATE, "ProcessCallState"));
    protected static Action _actionProcessObjectFlowState =
            new RadioAction(new CmdCreateUWENode(UWEModelFacade.PROCESS_OBJECT_FLOW_STATE, "ProcessObjectFlowState"));
    protected static Action _actionSubprocessState =
            new RadioAction(new CmdCreateUWENode(UWEModelFacade.SUB_PROCESS_STATE, "SubprocessState"));
    
    // the pseudostate actions are created by each new diagram
    protected static Action _actionStartPseudoState;
    
    protected static Action _actionFinalPseudoState;
    
    protected static Action _actionBranchPseudoState;
    protected static Action _actionForkPseudoState;
    protected static Action _actionJoinPseudoState;
    protected static Action _actionTransition = 
            new CmdSetMode(ModeCreatePolyEdge.class,
			    "edgeClass", UWEModelFacade.TRANSITION, "Transition");

    /**
     * Shared counter for default names; it only increases, so numbers tried for rejected names are
     * not reused.
     */
    protected static int _ProcessFlowDiagramSerial = 1;

    ////////////////////////////////////////////////////////////////
    // constructors
    
    public UWEProcessFlowDiagram() {
        // A vetoed name change is ignored, and the diagram keeps its previous name.
        try { setName(getNewDiagramName()); }
        catch (PropertyVetoException pve) { }
        _actionStartPseudoState = new ActionCreatePseudostate(UWEModelFacade.INITIAL_PSEUDOSTATEKIND, "Initial");
        _actionFinalPseudoState = new CmdCreateNode(UWEModelFacade.FINALSTATE, "FinalState");
        _actionBranchPseudoState = new ActionCreatePseudostate(UWEModelFacade.BRANCH_PSEUDOSTATEKIND, "Branch");
        _actionForkPseudoState = new ActionCreatePseudostate(UWEModelFacade.FORK_PSEUDOSTATEKIND, "Fork");
        _actionJoinPseudoState = new ActionCreatePseudostate(UWEModelFacade.JOIN_PSEUDOSTATEKIND, "Join");
     }

    public UWEProcessFlowDiagram(Object ns) {
        this();
        setNamespace(ns);
        String name = null; 
        // The diagram is renamed after the context of its state machine only when that context has
        // a non-empty name; otherwise the serial name stays.
        Object ownerClassifier = UWEModelFacade.getContext(getStateMachine());
        if (ownerClassifier != null && (UWEModelFacade.getName(ownerClassifier) != null)  && (UWEModelFacade.getName(ownerClassifier).length() > 0)) name = UWEModelFacade.getName(ownerClassifier); 
        
        if (name != null) try { setName(name); }
        catch (PropertyVetoException pve) { }
    }
    
    public UWEProcessFlowDiagram(Object ns, Object machine) {
        this();
        if (!UWEModelFacade.isANamespace(ns) || !UWEModelFacade.isAProcessGraph(machine))
            throw new IllegalArgumentException();
        String name = null; 
        if (ns != null && UWEModelFacade.getName(ns) != null) {
            // The name ends with the namespace's count of behaviours; a namespace named Order with
            // two behaviours gives "Order process flow 2".
            name=UWEModelFacade.getName(ns) + " process flow " + UWEModelFacade.getBehaviors(ns).size();
            try { setName(name); }
            catch (PropertyVetoException pve) { }
        }
        if (ns != null) setup(ns, machine);
        else throw new NullPointerException("Namespace may not be null");
    }

    public void initialize(Object o) {
        // Anything other than an activity graph, and a graph whose context is not a namespace, is
        // skipped without error.
        if (!ModelFacade.isAActivityGraph(o))
	    return;
        Object owner = UWEModelFacade.getContext(o);
        if (owner != null && ModelFacade.isANamespace(owner))
	    setup(owner, o);
    }
    
    public void setup(Object ns, Object agraph) {
        if (!UWEModelFacade.isANamespace(ns) || !UWEModelFacade.isAActivityGraph(agraph))
            throw new IllegalArgumentException();
        super.setNamespace(ns);
        // A fresh graph model replaces any earlier one, and one renderer object serves both nodes
        // and edges, so every fig on the layer comes from ProcessFlowDiagramRenderer.
        ProcessFlowDiagramGraphModel gm = new ProcessFlowDiagramGraphModel();
        gm.setNamespace(ns);
        if (agraph != null) gm.setMachine(agraph);
        LayerPerspective lay = new LayerPerspectiveMutable(UWEModelFacade.getName(ns), gm);
        ProcessFlowDiagramRenderer rend = new ProcessFlowDiagramRenderer();
        lay.setGraphNodeRenderer(rend);
        lay.setGraphEdgeRenderer(rend);
        setLayer(lay);
    }

    ////////////////////////////////////////////////////////////////
    // accessors

    public Object getOwner() {
        // Prefers the machine, then the namespace, and returns null when neither is set; the cast
        // requires the graph model that setup installs.
        Object res;
        ProcessFlowDiagramGraphModel gm =
            (ProcessFlowDiagramGraphModel) getGraphModel();
        if ((res = gm.getMachine()) != null) return res;
        if ((res = gm.getNamespace()) != null) return res;
        return res;
    }
    
    public Object getStateMachine() {
        return ((ProcessFlowDiagramGraphModel) getGraphModel()).getMachine();
    }
    public void setStateMachine(Object sm) {
        // Anything that is not a state machine throws before the model changes.
        if (!UWEModelFacade.isAStateMachine(sm)) throw new IllegalArgumentException();
        ((ProcessFlowDiagramGraphModel) getGraphModel()).setMachine(sm);
    }
 
    ////////////////////////////////////////////////////////////////
    // Diagram API
    

    
    protected Object[] getUmlActions() {
        // Tools are listed in this array's order; the null entries sit between the node tools, the
        // transition tool and the pseudostate tools.
        return new Object[] {
            _actionProcessCallState,
            _actionSubprocessState,
            _actionProcessObjectFlowState,
            null,
            _actionTransition,
            null,
            _actionStartPseudoState,
            _actionFinalPseudoState,
            _actionBranchPseudoState,
            _actionForkPseudoState,
            _actionJoinPseudoState,
            null
        };
    }
    
    protected static String getNewDiagramName() {
        // With the counter at 3, the first try is "Process Flow Diagram 3" and the counter becomes
        // 4; if the current project rejects that name, the method recurses and tries 4.
        String ret = null;
        String name = "Process Flow Diagram "; // needs-more-work: localize
        name = name + _ProcessFlowDiagramSerial;
        _ProcessFlowDiagramSerial++;
        if (ProjectManager.getManager().getCurrentProject().isValidDiagramName(name))
            ret= name;
        else ret = getNewDiagramName();
        return ret;
    }

} /* end class UWEProcessFlowDiagram */
