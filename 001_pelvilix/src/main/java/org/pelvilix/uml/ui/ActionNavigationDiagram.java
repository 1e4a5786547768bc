package org.pelvilix.uml.ui;

import java.awt.event.ActionEvent;

import javax.swing.JOptionPane;

import org.pelvilix.kernel.Project;
import org.pelvilix.kernel.ProjectManager;
import org.pelvilix.model.UWECoreModelFacade;
import org.pelvilix.ui.ProjectBrowser;
import org.pelvilix.ui.explorer.ExplorerEventAdaptor;
import org.pelvilix.ui.targetmanager.TargetManager;
import org.pelvilix.uml.diagram.conceptual.ui.UWEConceptualDiagram;
import org.pelvilix.uml.diagram.navigation.ui.UWENavigationDiagram;

import ru.jallezo.uml.foundation.core.MNamespace;

/**
 * Class supplying an Action for performing NavigationDiagram creation
 * from the active conceptual diagram.<p>
 *
 * @see UMLAction
 */
public class ActionNavigationDiagram extends UMLChangeAction {

  /**
   * The shared instance of this action.
   */
  public static ActionNavigationDiagram SINGLETON = new ActionNavigationDiagram();

  /**
   * Flag passed on when copying from the conceptual diagram.
   */
  static public final boolean ISASSINH = true;


  /**
   * The constructor performs the initiaisation.
   */
  public ActionNavigationDiagram() {
    super("NavigationDiagram");
  }

  /**
   * Will be called as soon as one performs this action.
   * @param e java.awt.event.ActionEvent
   */
  public void actionPerformed(ActionEvent e) {

    ProjectBrowser pb = ProjectBrowser.getInstance();
    Project p = ProjectManager.getManager().getCurrentProject();
    Object target = pb.getDetailsTarget();
    MNamespace ns = (MNamespace) p.getCurrentNamespace();
    UWENavigationDiagram nd;
	  
    UWEConceptualDiagram cd;
	  
    // shouldBeEnabled is always true, so this check is the only guard. Without an active
    // conceptual diagram, only a warning is shown.
    if(!(pb.getActiveDiagram() instanceof UWEConceptualDiagram)) {
      JOptionPane.showMessageDialog(null, "You need to have a conceptual "+
                                    "diagram as your target in order to" +
                                    "\nspecify for what you want to define a new navigation diagram.",
                                    "Warning", JOptionPane.WARNING_MESSAGE);
                                    
    } else {
      cd = (UWEConceptualDiagram)pb.getActiveDiagram();

    // A package in the details target overrides the current namespace.
    if (UWECoreModelFacade.isAPackage(target)) {
      ns = (MNamespace)target;
    }
      nd = new UWENavigationDiagram(ns);
      p.addMember(nd);
      TargetManager.getInstance().setTarget(nd);
      ExplorerEventAdaptor.getInstance().modelElementAdded(ns);
      
      // The copy runs only after the diagram is added to the project and made the target.
      nd.copyFromConceptualDiagram(cd, ISASSINH);
      // Reached only when a diagram was created.
      super.actionPerformed(e);
    }
  } // end of actionPerformed

  public boolean shouldBeEnabled() {
    return true;
  }
}
