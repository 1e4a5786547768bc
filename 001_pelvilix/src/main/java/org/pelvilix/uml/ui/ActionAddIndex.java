package org.pelvilix.uml.ui;

import java.awt.event.ActionEvent;

import org.pelvilix.ui.ArgoDiagram;
import org.pelvilix.ui.ProjectBrowser;
import org.pelvilix.uml.diagram.navigation.ui.UWENavigationDiagram;

/**
 * Add Indexes to a Navigation Diagram automaticly
 */
public class ActionAddIndex extends UMLAction {

  /**
   * The shared instance of this action.
   */
  public static ActionAddIndex SINGLETON = new ActionAddIndex();

  /**
   * The constructor which simply call's the baseclass.
   */
  public ActionAddIndex() {
    super("AddIndexes", true);
  }

  /**
   * So that this item is only enabled when a navigation diagram is active.
   */
  public boolean shouldBeEnabled() {
	// A null active diagram fails instanceof, so the action is disabled.
	if (!(ProjectBrowser.getInstance().getActiveDiagram() instanceof UWENavigationDiagram))
	  return false;
	return true;
  }

  /**
   * Actually create the indexes.
   */
  public void actionPerformed(ActionEvent e) {
	  ArgoDiagram diag = ProjectBrowser.getInstance().getActiveDiagram();
	  // The active diagram is checked again when the action fires. Any other diagram makes this a
	  // no-op.
	  if (!(diag instanceof UWENavigationDiagram))
		return;
	  UWENavigationDiagram  navDiag = (UWENavigationDiagram) diag;
	  navDiag.addIndexes();
	}
}
