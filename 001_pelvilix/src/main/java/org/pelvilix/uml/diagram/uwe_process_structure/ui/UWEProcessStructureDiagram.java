/*
 * Defines the process structure diagram, which is bound to a model namespace whose layer holds a
 * process structure graph model and a renderer drawing process classes with their own figure.
 * Static actions create process classes, plain classes, generalizations and six association kinds.
 * getUmlActions lists them, with nested arrays pairing each association kind with its one-way
 * variant.
 */
package org.pelvilix.uml.diagram.uwe_process_structure.ui;

import java.beans.PropertyVetoException;

import javax.swing.Action;

import org.pelvilix.kernel.ProjectManager;
import org.pelvilix.model.UWEModelFacade;
import org.pelvilix.ui.CmdCreateUWENode;
import org.pelvilix.ui.CmdSetMode;
import org.pelvilix.uml.diagram.ui.ActionAddAssociation;
import org.pelvilix.uml.diagram.ui.ActionAddProcessAttribute;
import org.pelvilix.uml.diagram.ui.ActionAddProcessOperation;
import org.pelvilix.uml.diagram.ui.RadioAction;
import org.pelvilix.uml.diagram.ui.UMLDiagram;
import org.pelvilix.uml.diagram.uwe_process_structure.ProcessStructureGraphModel;
import org.tigris.gef.base.LayerPerspective;
import org.tigris.gef.base.LayerPerspectiveMutable;

public class UWEProcessStructureDiagram extends UMLDiagram {

	// //////////////////////////////////////////////////////////////
	// Actions
	static Class modeCreatePolyEdgeClass = null;

	protected static Action _actionProcessClass = new RadioAction(
			new CmdCreateUWENode(UWEModelFacade.PROCESS_CLASS, "ProcessClass"));

	protected static Action _actionClass = new RadioAction(new CmdCreateUWENode(
			UWEModelFacade.CLASS, "Class"));

	/**
	 * The mode class is looked up by name once, while the static fields initialize, and is cached
	 * in modeCreatePolyEdgeClass; a missing class surfaces as NoClassDefFoundError through
	 * classForName.
	 */
	protected static Action _actionGeneralize = new RadioAction(new CmdSetMode(
			modeCreatePolyEdgeClass == null ? (modeCreatePolyEdgeClass = classForName("org.tigris.gef.base.ModeCreatePolyEdge")) : modeCreatePolyEdgeClass,
			"edgeClass", UWEModelFacade.GENERALIZATION, "Generalization"));

	/**
	 * The boolean picks the one-way variant: only the Uni actions below pass true.
	 */
	protected static Action _actionAssociation = new RadioAction(
			new ActionAddAssociation(
					UWEModelFacade.NONE_AGGREGATIONKIND, false, "Association"));

	protected static Action _actionAggregation = new RadioAction(
			new ActionAddAssociation(UWEModelFacade.AGGREGATE_AGGREGATIONKIND,
					false, "Aggregation"));

	protected static Action _actionComposition = new RadioAction(
			new ActionAddAssociation(
					UWEModelFacade.COMPOSITE_AGGREGATIONKIND, false, "Composition"));

	protected static Action _actionUniAssociation = new RadioAction(
			new ActionAddAssociation(UWEModelFacade.NONE_AGGREGATIONKIND,
					true, "UniAssociation"));

	protected static Action _actionUniAggregation = new RadioAction(
			new ActionAddAssociation(
					UWEModelFacade.AGGREGATE_AGGREGATIONKIND, true,
					"UniAggregation"));

	protected static Action _actionUniComposition = new RadioAction(
			new ActionAddAssociation(
					UWEModelFacade.COMPOSITE_AGGREGATIONKIND, true,
					"UniComposition"));

	/**
	 * Builds the name from the current serial and advances the serial on every call; if the
	 * project rejects the name, it recurses with the next number, so with diagram 1 already taken
	 * the first call returns diagram 2.
	 */
	protected static String getNewDiagramName() {
		String unique = null;
		String name = "Process Structure Diagram "
				+ _ProcessStructureDiagramSerial;

		_ProcessStructureDiagramSerial++;

		if (!ProjectManager.getManager().getCurrentProject().isValidDiagramName(
				name))
			name = getNewDiagramName();
		return name;
	}

	/** The number used to generate the next name for new Process Structure Diagrams. */
	protected static int _ProcessStructureDiagramSerial = 1;

	// //////////////////////////////////////////////////////////////
	// constructors

	public UWEProcessStructureDiagram() {
		// A vetoed name is ignored and the diagram keeps no generated name.
		try {
			setName(getNewDiagramName());
		} catch (PropertyVetoException pve) {
		}
	}

	public UWEProcessStructureDiagram(Object ns) {
		this();
		if (!UWEModelFacade.isANamespace(ns))
			throw new IllegalArgumentException();
		setNamespace(ns);
	}

	/**
	 * The namespace constructor runs first and sets a generated name, which name then replaces; if
	 * name is vetoed, the generated one stays.
	 */
	public UWEProcessStructureDiagram(String name, Object ns) {
		this(ns);
		if (!UWEModelFacade.isANamespace(ns))
			throw new IllegalArgumentException();
		try {
			setName(name);
		} catch (PropertyVetoException pve) {
		}

	}

	/**
	 * Each call builds a fresh graph model and layer named after ns and replaces the layer set
	 * before; ns must be a namespace or IllegalArgumentException is thrown.
	 */
	public void setNamespace(Object ns) {
		if (!UWEModelFacade.isANamespace(ns))
			throw new IllegalArgumentException(
					"Illegal argument. Object "+ ns+" is not a namespace");
		super.setNamespace(ns);
		ProcessStructureGraphModel gm = new ProcessStructureGraphModel();
		gm.setNamespace(ns);
		LayerPerspective lay = new LayerPerspectiveMutable(UWEModelFacade
				.getName(ns), gm);
		ProcessStructureDiagramRenderer rend = new ProcessStructureDiagramRenderer();
		// One renderer serves both nodes and edges; it changes only node figures, so edges are
		// drawn as the class diagram renderer decides.
		lay.setGraphNodeRenderer(rend);
		lay.setGraphEdgeRenderer(rend);
		setLayer(lay);
	}

	// //////////////////////////////////////////////////////////////
	// UMLDiagram API

	protected Object[] getUmlActions() {
		Object[] actions = { _actionProcessClass, _actionClass, null,
				getAssociationActions(), _actionGeneralize, null,
				ActionAddProcessAttribute.SINGLETON, ActionAddProcessOperation.SINGLETON, null, };
		return actions;
	}

	private Object[] getAssociationActions() {
		Object[] actions = {
				new Object[] { _actionAssociation, _actionUniAssociation },
				new Object[] { _actionAggregation, _actionUniAggregation },
				new Object[] { _actionComposition, _actionUniComposition }, };
		return actions;
	}

	/**
	 * Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError, so it can
	 * be called from a static field initializer, which cannot throw checked exceptions.
	 */
	static Class classForName(String s) {
		try {
			return Class.forName(s);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

}
