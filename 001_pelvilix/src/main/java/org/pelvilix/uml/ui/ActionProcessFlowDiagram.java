/*
 * Menu action that creates a process flow diagram for the model element currently targeted.
 * actionPerformed accepts a process class, or a subprocess state that getNamespace can trace out
 * to an enclosing use case or process class, and otherwise shows a localized warning. For an
 * accepted target, createDiagram builds a new process graph and wraps it in a
 * UWEProcessFlowDiagram, which is then added to the current project, made the target and reported
 * to the explorer.
 */
package org.pelvilix.uml.ui;

import java.awt.event.ActionEvent;
import java.beans.PropertyVetoException;

import javax.swing.JOptionPane;

import org.apache.log4j.Logger;
import org.pelvilix.i18n.Translator;
import org.pelvilix.kernel.Project;
import org.pelvilix.kernel.ProjectManager;
import org.pelvilix.model.UWEModelFacade;
import org.pelvilix.model.uml.behavioralelements.processgraphs.ProcessGraphsFactory;
import org.pelvilix.ui.explorer.ExplorerEventAdaptor;
import org.pelvilix.ui.targetmanager.TargetManager;
import org.pelvilix.uml.diagram.ui.UMLDiagram;
import org.pelvilix.uml.diagram.uwe_process_flow.ui.UWEProcessFlowDiagram;

import ru.jallezo.uml.uwe.behavior.process.process_graphs.MProcessGraph;

public class ActionProcessFlowDiagram extends ActionAddDiagram {

  private Logger log = Logger.getLogger(getClass());

  /**
   * Shared instance bound to a menu item by UWEPlugin; the private constructor keeps it the only
   * one.
   */
  public static ActionProcessFlowDiagram SINGLETON =
      new ActionProcessFlowDiagram();

  private ActionProcessFlowDiagram() {
    super("ProcessFlowDiagram");
  }

  public void actionPerformed(ActionEvent e) {
    Project p = ProjectManager.getManager().getCurrentProject();
    Object target = TargetManager.getInstance().getModelTarget();
    // A subprocess state also needs an enclosing use case or process class, because createDiagram
    // makes that element the owner of the diagram.
    if (UWEModelFacade.isAProcessClass(target)
        || (UWEModelFacade.isASubprocessState(target) && getNamespace(target) != null)) {

      UMLDiagram diagram = createDiagram(target);
      p.addMember(diagram);
      TargetManager.getInstance().setTarget(diagram);
      // The explorer is told about the diagram's namespace, not about the diagram itself.
      ExplorerEventAdaptor.getInstance().modelElementAdded(diagram
          .getNamespace());
    } else {
      JOptionPane.showMessageDialog(null,
          Translator.localize("uweoptionpane.wrong-process-flow-target"),
          "Warning", JOptionPane.WARNING_MESSAGE);
    }
  }



  /*
   * (non-Javadoc)
   * 
   * @see org.pelvilix.uml.ui.ActionAddDiagram#isValidNamespace(java.lang.Object)
   */
  public boolean isValidNamespace(Object ns) {
    // Subprocess states skip the namespace check. Anything else must be a namespace or an
    // IllegalArgumentException is thrown, so this method never returns false.
    if (UWEModelFacade.isASubprocessState(ns))
      return true;

    if (!UWEModelFacade.isANamespace(ns)) {
      cat.error("No namespace as argument");
      cat.error(ns);
      throw new IllegalArgumentException("The argument " + ns
          + "is not a namespace.");
    }
    return true;
  }

  /*
   * (non-Javadoc)
   * 
   * @see org.pelvilix.uml.ui.ActionAddDiagram#createDiagram(java.lang.Object)
   */
  public UMLDiagram createDiagram(Object namespace) {
    Object procClass = null;
    Object procState = null;
    UWEProcessFlowDiagram newDiagram = null;

    // A process class owns the diagram itself and names the graph after itself, so a class named
    // Order gives the graph Order Process Graph.
    if (UWEModelFacade.isAProcessClass(namespace)) {
      Object proc = namespace;
      MProcessGraph procGraph = ProcessGraphsFactory.getFactory()
          .buildProcessGraph(namespace);
      UWEModelFacade.setName(procGraph, UWEModelFacade.getName(namespace)
          + " Process Graph");
      newDiagram = new UWEProcessFlowDiagram(proc, procGraph);
    } else if (UWEModelFacade.isASubprocessState(namespace)) {

      // A subprocess state gets the new graph as its submachine, but the diagram is owned by the
      // enclosing element; a state named Pay gives the graph Pay Subprocess Graph and the diagram
      // Pay Subprocess Flow Model.
      Object usecase = getNamespace(namespace);
      MProcessGraph procGraph = ProcessGraphsFactory.getFactory()
          .buildProcessGraph(namespace, usecase);
      UWEModelFacade.setSubmachine(namespace, procGraph);
      UWEModelFacade.setName(procGraph, UWEModelFacade.getName(namespace)
          + " Subprocess Graph");
      newDiagram = new UWEProcessFlowDiagram(usecase, procGraph);
      try {
        newDiagram.setName(UWEModelFacade.getName(namespace)
            + " Subprocess Flow Model");
      } catch (PropertyVetoException pve) {
      }
    }

    // Null when namespace is neither a process class nor a subprocess state.
    return newDiagram;
  }

  /**
   * Get the enclosing use case or process class of a SubactivityState
   * 
   * @param state the subactivity state
   * @return the use case or process class, or null if state is no
   *         SubactivityState or none encloses it
   */
  private Object getNamespace(Object state) {
    if (UWEModelFacade.isASubactivityState(state)) {
      Object container = UWEModelFacade.getContainer(state);
      Object stateMachine = UWEModelFacade.getStateMachine(container);

      // Walks outward: an element's container leads to its state machine, whose context is the
      // next element. The method returns when that element is a use case or process class, and
      // null where the chain runs out.
      Object elem = UWEModelFacade.getContext(stateMachine);
      // Example: for a subactivity state nested in another subactivity state whose machine belongs
      // to a use case, the first context is the outer state, so the loop steps once, and the next
      // context is the use case, which is returned.
      while (true) {
        if (UWEModelFacade.isAUseCase(elem)
            || UWEModelFacade.isAProcessClass(elem)) {
          return elem;
        } else if (!UWEModelFacade.isASubactivityState(elem)) {
          return null;
        } else {
          container = UWEModelFacade.getContainer(elem);
          stateMachine = UWEModelFacade.getStateMachine(container);
          elem = UWEModelFacade.getContext(stateMachine);
        }
      }
    } else {
      return null;
    }
  }


}
