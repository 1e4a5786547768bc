// Stand-in for the host program's state diagram graph model: the states of a machine as nodes
// (a state added goes into the machine's top state), its transitions as edges.
package org.pelvilix.uml.diagram.state;

import org.pelvilix.model.uml.UmlFactory;
import org.pelvilix.uml.diagram.UMLMutableGraphSupport;

import ru.jallezo.uml.behavior.state_machines.MCompositeState;
import ru.jallezo.uml.behavior.state_machines.MStateMachine;
import ru.jallezo.uml.behavior.state_machines.MStateVertex;
import ru.jallezo.uml.behavior.state_machines.MTransition;

public class StateDiagramGraphModel extends UMLMutableGraphSupport {
    private Object machine;

    public Object getMachine() { return machine; }
    public void setMachine(Object sm) { machine = sm; }

    /** A state goes into the machine's top state, a transition into the machine. */
    protected void addToModel(Object e) {
        if (!(machine instanceof MStateMachine)) return;
        MStateMachine sm = (MStateMachine) machine;
        if (e instanceof MStateVertex && ((MStateVertex) e).getContainer() == null && sm.getTop() instanceof MCompositeState)
            ((MCompositeState) sm.getTop()).addSubvertex((MStateVertex) e);
        else if (e instanceof MTransition && ((MTransition) e).getStateMachine() == null)
            sm.addTransition((MTransition) e);
    }

    public Object getSourcePort(Object edge) {
        return edge instanceof MTransition ? ((MTransition) edge).getSource() : null;
    }

    public Object getDestPort(Object edge) {
        return edge instanceof MTransition ? ((MTransition) edge).getTarget() : null;
    }

    /** A new transition from state src to state dest, added. */
    public Object connect(Object src, Object dest, Class edgeClass) {
        if (!MTransition.class.isAssignableFrom(edgeClass) || !(src instanceof MStateVertex) || !(dest instanceof MStateVertex))
            return null;
        MTransition t = (MTransition) UmlFactory.getFactory().create(MTransition.class);
        t.setSource((MStateVertex) src);
        t.setTarget((MStateVertex) dest);
        addEdge(t);
        return t;
    }
}
