package org.pelvilix.uml.diagram.uwe_use_case.ui;

import java.beans.PropertyVetoException;

import javax.swing.Action;

import org.pelvilix.kernel.ProjectManager;
import org.pelvilix.model.UWEModelFacade;
import org.pelvilix.ui.CmdCreateNode;
import org.pelvilix.ui.CmdCreateUWENode;
import org.pelvilix.ui.CmdSetMode;
import org.pelvilix.uml.diagram.ui.ActionAddAssociation;
import org.pelvilix.uml.diagram.ui.ActionAddExtensionPoint;
import org.pelvilix.uml.diagram.ui.RadioAction;
import org.pelvilix.uml.diagram.ui.UMLDiagram;
import org.pelvilix.uml.diagram.uwe_use_case.ProcessUseCaseDiagramGraphModel;
import org.tigris.gef.base.LayerPerspective;
import org.tigris.gef.base.LayerPerspectiveMutable;

/** A use case diagram with actors, navigation use cases and process use cases.
 *
 *
 */
public class UWEUseCaseDiagram extends UMLDiagram {

	/** Used for giving a default name to new diagrams */
	protected static int _UWEUseCaseDiagramSerial = 1;

	/** Cached class object of ModeCreatePolyEdge */
	static Class modeCreatePolyEdgeClass;

	////////////////////////////////////////////////////////////////
	// actions

	/** Action to create ActorClasses */
	protected static Action _actionActor =	
		new RadioAction(new CmdCreateNode(UWEModelFacade.ACTOR, "Actor"));
	/** Action to create NavigationUseCases */
	protected static Action _actionNavigationUseCase =	
		new RadioAction(new CmdCreateUWENode(UWEModelFacade.NAVIGATION_USE_CASE, "NavigationUseCase"));	
	/** Action to create ProcessUseCases */
	protected static Action _actionProcessUseCase =
		new RadioAction(new CmdCreateUWENode(UWEModelFacade.USE_CASE, "ProcessUseCase"));		
	/** Action to create Associations */
	protected static Action _actionAssociation = 
		new RadioAction(new ActionAddAssociation (UWEModelFacade.NONE_AGGREGATIONKIND, false, "Association"));
	/** Action to create Aggregations */
	protected static Action _actionAggregation = 
		new RadioAction(new ActionAddAssociation (UWEModelFacade.AGGREGATE_AGGREGATIONKIND, false, "Aggregation"));
	/** Action to create Compositions */
	protected static Action _actionComposition = 
		new RadioAction(new ActionAddAssociation (UWEModelFacade.COMPOSITE_AGGREGATIONKIND, false, "Composition"));
	/** Action to create Uni Associations */
	protected static Action _actionUniAssociation = 
		new RadioAction(new ActionAddAssociation (UWEModelFacade.NONE_AGGREGATIONKIND, true,  "UniAssociation"));
	/** Action to create Uni Aggregations */
	protected static Action _actionUniAggregation = 
		new RadioAction(new ActionAddAssociation (UWEModelFacade.AGGREGATE_AGGREGATIONKIND, true,  "UniAggregation"));
	/** Action to create Uni Composition */
	protected static Action _actionUniComposition = 
		new RadioAction(new ActionAddAssociation (UWEModelFacade.COMPOSITE_AGGREGATIONKIND, true,  "UniComposition"));
	/** Action to create Generalizations */
	protected static Action _actionGeneralize = 	
		new RadioAction(new CmdSetMode(modeCreatePolyEdgeClass == null ? (modeCreatePolyEdgeClass = classForName("org.tigris.gef.base.ModeCreatePolyEdge")) : modeCreatePolyEdgeClass, "edgeClass", UWEModelFacade.GENERALIZATION, "Generalization"));
	/** Action to create Extends */
	protected static Action _actionExtend =
		new RadioAction(new CmdSetMode(modeCreatePolyEdgeClass == null ? (modeCreatePolyEdgeClass = classForName("org.tigris.gef.base.ModeCreatePolyEdge")) : modeCreatePolyEdgeClass, "edgeClass", UWEModelFacade.EXTEND, "Extend"));
	/** Action to create Includes */
	protected static Action _actionInclude =
		new RadioAction(new CmdSetMode(modeCreatePolyEdgeClass == null ? (modeCreatePolyEdgeClass = classForName("org.tigris.gef.base.ModeCreatePolyEdge")) : modeCreatePolyEdgeClass, "edgeClass", UWEModelFacade.INCLUDE, "Include"));
	/** Action to create Dependencies */
		protected static Action _actionDependency =	
			new RadioAction(new CmdSetMode(modeCreatePolyEdgeClass == null ? (modeCreatePolyEdgeClass = classForName("org.tigris.gef.base.ModeCreatePolyEdge")) : modeCreatePolyEdgeClass, "edgeClass", UWEModelFacade.DEPENDENCY, "Dependency"));

	/** Construct a new UseCaseDiagram not attached to a namespace, with
	 * a default name. */
	public UWEUseCaseDiagram() {
		// A vetoed name is ignored and the diagram keeps its current name.
		try { setName(getNewDiagramName()); }
		catch (PropertyVetoException pve) { }
	}

	/** Construct a new UWEUseCaseDiagram in the given namespace. */
	public UWEUseCaseDiagram(Object ns) {
		// this() assigns a default name first. The serial is used up even if a name is given
		// later.
		this();
		// ns must be a namespace, otherwise IllegalArgumentException.
		if(! UWEModelFacade.isANamespace(ns))
			throw new IllegalArgumentException();
		setNamespace(ns);
	}

	/** Construct a new UseCaseDiagram in the given namespace, with the given
	 * name. */
	public UWEUseCaseDiagram(String name, Object ns) {
		this(ns);
		if(! UWEModelFacade.isANamespace(ns)) throw new IllegalArgumentException();
		// The given name replaces the default one. If it is vetoed, the default name stays.
		try { setName(name); }
		catch (PropertyVetoException pve) { ; }
	}

	/** Set the associated namespace and configure the graph model, layer
	 * and renderer of this diagram for it.
	 */
	public void setNamespace(Object ns) {
		// A non-namespace is logged and rejected before anything is changed.
		if(!UWEModelFacade.isANamespace(ns)) {
			cat.error("Illegal argument. Object " + ns + " is not a namespace");
			throw new IllegalArgumentException("Illegal argument. Object " + ns + " is not a namespace");
		}
		super.setNamespace(ns);

		// Each call builds a new graph model, layer and renderer, so the previous layer is
		// replaced.
		ProcessUseCaseDiagramGraphModel gm = new ProcessUseCaseDiagramGraphModel();
		gm.setNamespace(ns);
		// The layer takes the namespace's name.
		LayerPerspective lay = new LayerPerspectiveMutable(UWEModelFacade.getName(ns), gm);
		ProcessUseCaseDiagramRenderer rend = new ProcessUseCaseDiagramRenderer(); //instantiate a GraphNodeRenderer
		// One renderer instance serves both nodes and edges.
		lay.setGraphNodeRenderer(rend);
		lay.setGraphEdgeRenderer(rend);
		setLayer(lay);
	}

	/** build a list of notation-dependent actions for UseCaseDiagrams */
	protected Object[] getUmlActions() {
			// The order here is the order the actions are listed. The nested array from
			// getAssociationActions stays a single entry.
			Object[] actions = {
				_actionActor,
				_actionNavigationUseCase,
				_actionProcessUseCase,
                null,
                getAssociationActions(),
                _actionDependency,
				_actionGeneralize,
				_actionExtend,
				_actionInclude,
				null,
				ActionAddExtensionPoint.singleton(),
				null,
				};

		return actions;
	}
    
    private Object[] getAssociationActions() {
        // Each pair holds the plain and the uni-directional action for one aggregation kind.
        Object[] actions = {
            new Object[] {_actionAssociation, _actionUniAssociation},
            new Object[] {_actionAggregation, _actionUniAggregation},
            new Object[] {_actionComposition, _actionUniComposition},
        };
        return actions;
    }

	/** generate a new name for a new UseCaseDiagram (not yet in a project)*/
	protected static String getNewDiagramName() {
	    Object ns = null;
		// The serial advances even when the name is rejected. The recursion tries the next number
		// until the project accepts one. For example, with serial 1 and "Process Use Case Diagram
		// 1" taken, this returns "... 2" and leaves the serial at 3.
		String name = "Process Use Case Diagram " + _UWEUseCaseDiagramSerial;
		_UWEUseCaseDiagramSerial++;
		if(!ProjectManager.getManager().getCurrentProject().isValidDiagramName(name))
			name = getNewDiagramName();
		return name;
	}

  /**
   * Turns ClassNotFoundException into NoClassDefFoundError, an Error. The static action fields
   * call this while the class initialises, so a missing class makes that initialisation fail.
   */
  static Class classForName(String className) {
	 try { return Class.forName(className); }
	 catch (ClassNotFoundException e) { throw new NoClassDefFoundError(e.getMessage()); }
  }

 
}
