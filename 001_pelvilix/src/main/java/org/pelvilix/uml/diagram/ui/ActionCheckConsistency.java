/*
 * Checks the consistency of the active diagram. The action is enabled only while the active
 * diagram is a UWEDiagram, and performing it casts to that type and delegates to checkConsistency.
 */
package org.pelvilix.uml.diagram.ui;

import java.awt.event.ActionEvent;

import org.pelvilix.ui.ProjectBrowser;
import org.pelvilix.uml.ui.UMLAction;

/**
 * Action to check the consistency of the active UWE diagram.
 */
public class ActionCheckConsistency extends UMLAction {

    public static ActionCheckConsistency SINGLETON = new ActionCheckConsistency();

    public ActionCheckConsistency() {
        super("CheckConsistency", true);
    }

    public boolean shouldBeEnabled() {
        ProjectBrowser pb = ProjectBrowser.getInstance();
        return(pb.getActiveDiagram() instanceof UWEDiagram);
    }

    /**
     * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
     */
    public void actionPerformed(ActionEvent ae) {
        // Relies on the enabled check; a non-UWE active diagram would make the cast throw.
        ProjectBrowser pb = ProjectBrowser.getInstance();
        ((UWEDiagram)pb.getActiveDiagram()).checkConsistency(); 
    }
}
