/*
 * Chooses the figure for each node of a navigation diagram by testing the node's metaclass in
 * turn; a node of none of the three UWE kinds falls through to ClassDiagramRenderer, which is also
 * the only branch that uses lay.
 */
package org.pelvilix.uml.diagram.navigation.ui;

import java.awt.event.MouseEvent;
import java.util.Iterator;
import java.util.Vector;

import org.pelvilix.application.UWEUtil;
import org.pelvilix.kernel.ProjectManager;
import org.pelvilix.model.UWEModelFacade;
import org.pelvilix.ui.ArgoDiagram;
import org.pelvilix.ui.ArgoJMenu;
import org.pelvilix.uml.diagram.static_structure.ui.ClassDiagramRenderer;
import org.pelvilix.uml.diagram.static_structure.ui.FigClass;
import org.pelvilix.uml.diagram.ui.ActionProcessDerivation;
import org.tigris.gef.base.Layer;
import org.tigris.gef.graph.GraphModel;
import org.tigris.gef.presentation.FigNode;

import ru.jallezo.uml.uwe.foundation.core.navigation.MAccessPrimitive;
import ru.jallezo.uml.uwe.foundation.core.navigation.MNavigationClass;
import ru.jallezo.uml.uwe.foundation.core.process.MProcessNode;

/**
 * Draws navigation classes with FigNavigationClass, process nodes as classes whose pop-up derives
 * them from a use case of the project's diagrams, access primitives as classes that are removed
 * with UWEUtil.removeAccessPrimitive, everything else as in class diagrams.
 */
public class NavigationDiagramRenderer extends ClassDiagramRenderer {
    public FigNode getFigNodeFor(GraphModel gm, Layer lay, Object node) {
        if (node instanceof MNavigationClass) return new FigNavigationClass(gm, node);
        // The pop-up is rebuilt each time it opens: it walks every diagram of the current project
        // and offers an ActionProcessDerivation for each use case found there, navigation use
        // cases excluded. Entries follow diagram order, then node order; a use case drawn on two
        // diagrams is offered twice.
        if (node instanceof MProcessNode) return new FigClass(gm, node) {
            public Vector getPopUpActions(MouseEvent me) {
                Vector popUpActions = super.getPopUpActions(me);
                ArgoJMenu menu = new ArgoJMenu("uweaction.set-process");
                for (Iterator ds = ProjectManager.getManager().getCurrentProject().getDiagrams().iterator(); ds.hasNext();)
                    for (Iterator ns = ((ArgoDiagram) ds.next()).getGraphModel().getNodes().iterator(); ns.hasNext();) {
                        Object n = ns.next();
                        if (UWEModelFacade.isAUseCase(n) && !UWEModelFacade.isANavigationUseCase(n))
                            menu.add(new ActionProcessDerivation(n));
                    }
                // Goes three places before the end, so the inherited list must hold at least three
                // entries.
                popUpActions.insertElementAt(menu, popUpActions.size() - 3);
                return popUpActions;
            }
        };
        if (node instanceof MAccessPrimitive) return new FigClass(gm, node) {
            // The inherited removal is not called; removing the element is left wholly to
            // UWEUtil.removeAccessPrimitive.
            protected void removeFromModel() {
                UWEUtil.removeAccessPrimitive((MAccessPrimitive) getOwner());
            }
        };
        return super.getFigNodeFor(gm, lay, node);
    }
}
