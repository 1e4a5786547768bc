package org.pelvilix.uml.ui;

import java.awt.event.ActionEvent;

import org.pelvilix.kernel.Project;
import org.pelvilix.kernel.ProjectManager;
import org.pelvilix.ui.ProjectBrowser;
import org.pelvilix.ui.explorer.ExplorerEventAdaptor;
import org.pelvilix.ui.targetmanager.TargetManager;
import org.pelvilix.uml.diagram.conceptual.ui.UWEConceptualDiagram;

import ru.jallezo.uml.foundation.core.MNamespace;
import ru.jallezo.uml.model_management.MPackage;

/**
 * Class supplying an Action for performing "New Conceptual Diagram".<p>
 *
 * @see UMLAction
 */

public class ActionConceptualDiagram extends UMLChangeAction{
  
  /**
   * The shared instance of this action.
   */
  public static ActionConceptualDiagram SINGLETON = new ActionConceptualDiagram();

  /**
   * The constructor performs the initiaisation.
   */
  public ActionConceptualDiagram() {
    super("ConceptualDiagram");
  }

  /**
   * Will be called as soon as one performs this action.
   * @param ae java.awt.event.ActionEvent
   */
  public void actionPerformed(ActionEvent ae) {
      Project p = ProjectManager.getManager().getCurrentProject();
      ProjectBrowser pb = ProjectBrowser.getInstance();
      Object target = pb.getTarget();
      MNamespace ns = null;
      // Defaults to the project's current namespace. A selected package overrides it below.
      ns = (MNamespace)p.getCurrentNamespace();
      
      if (target instanceof MPackage)
          ns = (MNamespace)target;

      // Any exception here is swallowed, including a rejected namespace from the constructor.
      // super.actionPerformed still runs afterwards.
      try {
        UWEConceptualDiagram d = new UWEConceptualDiagram(ns);
        p.addMember(d);
        TargetManager.getInstance().setTarget(d);
        // The explorer is told about the namespace, not the diagram.
        ExplorerEventAdaptor.getInstance().modelElementAdded(ns);
      } catch (Exception e) {}
      super.actionPerformed(ae);
  }
}
