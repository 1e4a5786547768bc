package org.pelvilix.uml.ui;

import java.awt.event.ActionEvent;
import java.util.Vector;

import org.pelvilix.ui.ArgoDiagram;
import org.pelvilix.ui.ProjectBrowser;
import org.pelvilix.uml.diagram.navigation.ui.UWENavigationDiagram;

import ru.jallezo.uml.foundation.core.MAssociation;
import ru.jallezo.uml.uwe.foundation.core.navigation.MNavigationClassImpl;

/**
 * Make the classes which are landmarks directly
 * reachable for all other navigation classes
 */
public class ActionLandmark extends UMLAction {

  /**
   * The shared instance of this action.
   */
  public static ActionLandmark SINGLETON = new ActionLandmark();

  /**
   * The constructor which simply call's the baseclass.
   */
  public ActionLandmark() {
    super("Landmark", true);
  }

  /**
   * So that this item is only enabled when a navigation diagram is active.
   */
  public boolean shouldBeEnabled() {
	if (!(ProjectBrowser.getInstance().getActiveDiagram() instanceof UWENavigationDiagram))
	  return false;
	return true;
  }

  /**
   * Actually create the associations to the landmarks.
   */
  public void actionPerformed(ActionEvent e) {
	  ArgoDiagram diag = ProjectBrowser.getInstance().getActiveDiagram();
	  if (!(diag instanceof UWENavigationDiagram)) return;
	  UWENavigationDiagram  navDiagram = (UWENavigationDiagram) diag;
    // The matrix rows and columns must be indexed in the same order as getNavCls.
    boolean[][] matrix = navDiagram.buildNavMatrix();
    Vector navcls = navDiagram.getNavCls();
    for(int i = 0; i < navcls.size(); i++) {
      if(((MNavigationClassImpl)navcls.get(i)).isLandMark()) {
			  
        // matrix.length must not exceed navcls.size(), or get(j) throws.
        for(int j = 0; j < matrix.length; j++) {

          // For landmark i, every other class j whose matrix[j][i] is false gets a new
          // association.
          if(!matrix[j][i] & i != j) {
            MAssociation  assoc = navDiagram.newAssociation((MNavigationClassImpl)navcls.get(i), (MNavigationClassImpl)navcls.get(j));
            // End 0 is navigable and end 1 is not.
            assoc.getConnection(0).setNavigable(true);
            assoc.getConnection(1).setNavigable(false);
			      // The matrix is built once, so associations added here are not seen by later
			      // landmarks.
			      navDiagram.addEdge(assoc);
          }
				}
    	}
		}
  }
}
