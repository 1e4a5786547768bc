/*
 * Derives a presentation diagram from the navigation diagram that is active in the project
 * browser. If the active diagram is some other kind, a warning dialog is shown and nothing is
 * created. Otherwise a new diagram is placed in a namespace, added to the project and made the
 * target, and then filled from the navigation diagram.
 */
package org.pelvilix.uml.ui;

import java.awt.event.ActionEvent;

import javax.swing.JOptionPane;

import org.pelvilix.kernel.Project;
import org.pelvilix.kernel.ProjectManager;
import org.pelvilix.ui.ProjectBrowser;
import org.pelvilix.ui.explorer.ExplorerEventAdaptor;
import org.pelvilix.ui.targetmanager.TargetManager;
import org.pelvilix.uml.diagram.navigation.ui.UWENavigationDiagram;
import org.pelvilix.uml.diagram.presentation.ui.UWEPresentationDiagram;

import ru.jallezo.uml.model_management.MPackage;

/**
 * Class supplying an Action for performing PresentationDiagram creation
 * from the active navigation diagram.<p>
 *
 * @see UMLAction
 */
public class ActionPresentationDiagram extends UMLChangeAction {
    /**
     * The shared instance of this action.
     */
    public static ActionPresentationDiagram SINGLETON = new ActionPresentationDiagram();

    /**
     * The constructor performs the initiaisation.
     */
    public ActionPresentationDiagram() {
        super("PresentationDiagram");
    }

    /**
     * Will be called as soon as one performs this action.
     * @param e java.awt.event.ActionEvent
     */
    public void actionPerformed(ActionEvent e) {
        ProjectBrowser pb = ProjectBrowser.getInstance();
        Project p = ProjectManager.getManager().getCurrentProject();
        Object target = pb.getDetailsTarget();
        // The project model is the default namespace; only a package chosen in the details pane
        // replaces it.
        Object ns = p.getModel();
        UWENavigationDiagram nd;
        UWEPresentationDiagram pd;
        
        // The dialog has no parent component, and nothing changes in the project on this path.
        if(!(pb.getActiveDiagram() instanceof UWENavigationDiagram)) {
            JOptionPane.showMessageDialog(null, "You need to have a navigation "+
                                          "diagram as your target in order to" +
                                          "\nspecify for what you want to define a new presentation diagram.",
                                          "Warning", JOptionPane.WARNING_MESSAGE);
                                          
        } else {
            nd = (UWENavigationDiagram)pb.getActiveDiagram();
            
            if (target instanceof MPackage)
                ns = target;
            
            pd = new UWEPresentationDiagram(ns);
            p.addMember(pd);
            // The target is set both on the browser and on the TargetManager.
            pb.setTarget(pd);
            TargetManager.getInstance().setTarget(pd);
            // The explorer is told about the namespace, not about the new diagram itself.
            ExplorerEventAdaptor.getInstance().modelElementAdded(ns);
            
            // Copying runs after registration, so the diagram is already a project member and the
            // target while it is filled.
            pd.copyFromNavigationDiagram(nd);
            
            // The base action runs only when a diagram was created.
            super.actionPerformed(e);
        }
    } // end of actionPerformed
    
    /**
     * The action stays enabled at all times; the diagram kind is checked only when the action
     * runs.
     */
    public boolean shouldBeEnabled() {
        return true;
    }
}
