// Stand-in for the host program's model facade: the UML accessors, type tests and constants that
// the plug-in uses, reading and writing the model.
package org.pelvilix.model;

import java.util.Collection;
import java.util.Iterator;
import java.util.Vector;

import ru.jallezo.uml.behavior.activity_graphs.MActivityGraph;
import ru.jallezo.uml.behavior.activity_graphs.MObjectFlowState;
import ru.jallezo.uml.behavior.state_machines.MFinalState;
import ru.jallezo.uml.behavior.state_machines.MState;
import ru.jallezo.uml.behavior.state_machines.MStateMachine;
import ru.jallezo.uml.behavior.state_machines.MStateVertex;
import ru.jallezo.uml.behavior.state_machines.MTransition;
import ru.jallezo.uml.behavior.use_cases.MActor;
import ru.jallezo.uml.behavior.use_cases.MExtend;
import ru.jallezo.uml.behavior.use_cases.MInclude;
import ru.jallezo.uml.behavior.use_cases.MUseCase;
import ru.jallezo.uml.behavioral_elements.common_behavior.MAction;
import ru.jallezo.uml.behavioral_elements.common_behavior.MCallAction;
import ru.jallezo.uml.foundation.core.MAssociationEnd;
import ru.jallezo.uml.foundation.core.MAttribute;
import ru.jallezo.uml.foundation.core.MClass;
import ru.jallezo.uml.foundation.core.MClassifier;
import ru.jallezo.uml.foundation.core.MDependency;
import ru.jallezo.uml.foundation.core.MFeature;
import ru.jallezo.uml.foundation.core.MGeneralization;
import ru.jallezo.uml.foundation.core.MModelElement;
import ru.jallezo.uml.foundation.core.MNamespace;
import ru.jallezo.uml.foundation.core.MOperation;
import ru.jallezo.uml.foundation.data_types.MAggregationKind;
import ru.jallezo.uml.foundation.data_types.MPseudostateKind;

public class ModelFacade {
    // metaclasses
    public static final Object CLASS = MClass.class;
    public static final Object ACTOR = MActor.class;
    public static final Object TRANSITION = MTransition.class;
    public static final Object GENERALIZATION = MGeneralization.class;
    public static final Object DEPENDENCY = MDependency.class;
    public static final Object EXTEND = MExtend.class;
    public static final Object INCLUDE = MInclude.class;
    public static final Object FINALSTATE = MFinalState.class;
    // enumeration values
    public static final Object INITIAL_PSEUDOSTATEKIND = MPseudostateKind.INITIAL;
    public static final Object BRANCH_PSEUDOSTATEKIND = MPseudostateKind.BRANCH;
    public static final Object FORK_PSEUDOSTATEKIND = MPseudostateKind.FORK;
    public static final Object JOIN_PSEUDOSTATEKIND = MPseudostateKind.JOIN;
    public static final Object NONE_AGGREGATIONKIND = MAggregationKind.NONE;
    public static final Object AGGREGATE_AGGREGATIONKIND = MAggregationKind.AGGREGATE;
    public static final Object COMPOSITE_AGGREGATIONKIND = MAggregationKind.COMPOSITE;

    // type tests
    public static boolean isANamespace(Object h) { return h instanceof MNamespace; }
    public static boolean isAClass(Object h) { return h instanceof MClass; }
    public static boolean isAClassifier(Object h) { return h instanceof MClassifier; }
    public static boolean isAAttribute(Object h) { return h instanceof MAttribute; }
    public static boolean isAOperation(Object h) { return h instanceof MOperation; }
    public static boolean isATransition(Object h) { return h instanceof MTransition; }
    public static boolean isAUseCase(Object h) { return h instanceof MUseCase; }
    public static boolean isAStateMachine(Object h) { return h instanceof MStateMachine; }
    public static boolean isAActivityGraph(Object h) { return h instanceof MActivityGraph; }

    // model elements
    public static String getName(Object h) { return element(h).getName(); }
    public static void setName(Object h, String name) { element(h).setName(name); }

    /** The state machines whose context is h. */
    public static Collection getBehaviors(Object h) { return element(h).getBehaviors(); }

    // classifiers and features
    public static Object getOwner(Object h) {
        if (h instanceof MFeature) return ((MFeature) h).getOwner();
        return illegal(h);
    }

    public static Collection getAttributes(Object h) { return features(h, MAttribute.class); }
    public static Collection getOperations(Object h) { return features(h, MOperation.class); }

    private static Collection features(Object h, Class kind) {
        if (!(h instanceof MClassifier)) illegal(h);
        Collection c = new Vector();
        for (Iterator it = ((MClassifier) h).getFeatures().iterator(); it.hasNext();) {
            Object f = it.next();
            if (kind.isInstance(f)) c.add(f);
        }
        return c;
    }

    /** The classifiers at the other ends of the associations of classifier h. */
    public static Collection getAssociatedClasses(Object h) {
        if (!(h instanceof MClassifier)) illegal(h);
        Collection c = new Vector();
        for (Iterator it = ((MClassifier) h).getAssociationEnds().iterator(); it.hasNext();) {
            MAssociationEnd end = (MAssociationEnd) it.next();
            for (Iterator ends = end.getAssociation().getConnections().iterator(); ends.hasNext();) {
                MAssociationEnd other = (MAssociationEnd) ends.next();
                if (other != end && other.getType() != null) c.add(other.getType());
            }
        }
        return c;
    }

    public static void setType(Object h, Object type) {
        if (h instanceof MObjectFlowState) ((MObjectFlowState) h).setType((MClassifier) type);
        else illegal(h);
    }

    // state machines
    public static Object getContext(Object h) {
        if (h instanceof MStateMachine) return ((MStateMachine) h).getContext();
        return illegal(h);
    }

    /** The machine of which state h is the top state, or of transition h. */
    public static Object getStateMachine(Object h) {
        if (h instanceof MState) return ((MState) h).getStateMachine();
        if (h instanceof MTransition) return ((MTransition) h).getStateMachine();
        return illegal(h);
    }

    public static Object getContainer(Object h) {
        if (h instanceof MStateVertex) return ((MStateVertex) h).getContainer();
        return illegal(h);
    }

    public static Object getSource(Object h) {
        if (h instanceof MTransition) return ((MTransition) h).getSource();
        return illegal(h);
    }

    public static Object getTarget(Object h) {
        if (h instanceof MTransition) return ((MTransition) h).getTarget();
        return illegal(h);
    }

    public static Object getEntry(Object h) {
        if (h instanceof MState) return ((MState) h).getEntry();
        return illegal(h);
    }

    public static void setEntry(Object h, Object action) {
        if (h instanceof MState) ((MState) h).setEntry((MAction) action);
        else illegal(h);
    }

    public static Object getOperation(Object h) {
        if (h instanceof MCallAction) return ((MCallAction) h).getOperation();
        return illegal(h);
    }

    public static void setOperation(Object h, Object op) {
        if (h instanceof MCallAction) ((MCallAction) h).setOperation((MOperation) op);
        else illegal(h);
    }

    /** The class name of h, or "[null]", for messages. */
    protected static String getClassNull(Object h) {
        return h == null ? "[null]" : h.getClass().getName();
    }

    private static MModelElement element(Object h) {
        if (!(h instanceof MModelElement)) illegal(h);
        return (MModelElement) h;
    }

    private static Object illegal(Object h) {
        throw new IllegalArgumentException("Unrecognized object " + getClassNull(h));
    }
}
