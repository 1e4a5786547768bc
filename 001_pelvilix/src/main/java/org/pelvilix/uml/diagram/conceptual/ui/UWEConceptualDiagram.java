/*
 * Defines the conceptual diagram: a class diagram graph model and renderer set up under a
 * namespace, with tools for conceptual classes, generalizations and six association kinds. The
 * tool actions are static, so all conceptual diagrams share the same action objects. The
 * constructor names the diagram and then sets it up in ns through setNamespace.
 */
package org.pelvilix.uml.diagram.conceptual.ui;

import javax.swing.Action;

import org.pelvilix.model.UWEModelFacade;
import org.pelvilix.ui.CmdCreateUWECoreNode;
import org.pelvilix.ui.CmdSetMode;
import org.pelvilix.uml.diagram.static_structure.ClassDiagramGraphModel;
import org.pelvilix.uml.diagram.static_structure.ui.ClassDiagramRenderer;
import org.pelvilix.uml.diagram.ui.ActionAddAssociation;
import org.pelvilix.uml.diagram.ui.RadioAction;
import org.pelvilix.uml.diagram.ui.UWEDiagram;
import org.tigris.gef.base.ModeCreatePolyEdge;

/**
 * Class diagram of conceptual classes, with the host's class diagram associations and
 * generalizations.
 */
public class UWEConceptualDiagram extends UWEDiagram {

    protected static Action _actionConceptualClass = new RadioAction(
            new CmdCreateUWECoreNode(UWEModelFacade.CONCEPTUAL_CLASS, "ConceptualClass"));

    /**
     * Switches the editor to poly-edge creation with the generalization edge class.
     */
    protected static Action _actionGeneralize = new RadioAction(new CmdSetMode(
            ModeCreatePolyEdge.class, "edgeClass", UWEModelFacade.GENERALIZATION, "Generalization"));

    /**
     * The first argument is the aggregation kind; the boolean picks the one-way form: false for
     * the three plain actions, true for the three Uni ones.
     */
    protected static Action _actionAssociation = new RadioAction(new ActionAddAssociation(
            UWEModelFacade.NONE_AGGREGATIONKIND, false, "Association"));
    protected static Action _actionAggregation = new RadioAction(new ActionAddAssociation(
            UWEModelFacade.AGGREGATE_AGGREGATIONKIND, false, "Aggregation"));
    protected static Action _actionComposition = new RadioAction(new ActionAddAssociation(
            UWEModelFacade.COMPOSITE_AGGREGATIONKIND, false, "Composition"));
    protected static Action _actionUniAssociation = new RadioAction(new ActionAddAssociation(
            UWEModelFacade.NONE_AGGREGATIONKIND, true, "UniAssociation"));
    protected static Action _actionUniAggregation = new RadioAction(new ActionAddAssociation(
            UWEModelFacade.AGGREGATE_AGGREGATIONKIND, true, "UniAggregation"));
    protected static Action _actionUniComposition = new RadioAction(new ActionAddAssociation(
            UWEModelFacade.COMPOSITE_AGGREGATIONKIND, true, "UniComposition"));

    /** A new conceptual diagram in ns; IllegalArgumentException if ns is no namespace. */
    public UWEConceptualDiagram(Object ns) {
        super("Conceptual Diagram");
        setNamespace(ns);
    }

    /**
     * Each call hands setUp a new graph model and a new renderer together with ns.
     */
    public void setNamespace(Object ns) {
        setUp(ns, new ClassDiagramGraphModel(), new ClassDiagramRenderer());
    }

    protected Object[] getUmlActions() {
        // Each inner pair groups an association kind with its one-way form, in the order
        // association, aggregation, composition.
        Object[] associations = {
                new Object[] { _actionAssociation, _actionUniAssociation },
                new Object[] { _actionAggregation, _actionUniAggregation },
                new Object[] { _actionComposition, _actionUniComposition }, };
        return new Object[] { _actionConceptualClass, null, associations, _actionGeneralize, null };
    }
}
