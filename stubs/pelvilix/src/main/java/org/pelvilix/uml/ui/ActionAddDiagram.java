// Stand-in for the host program's base of the actions that add a diagram: the diagram goes into
// the selected package or the project's current namespace, joins the project and becomes the target.
package org.pelvilix.uml.ui;

import java.awt.event.ActionEvent;

import org.apache.log4j.Logger;
import org.pelvilix.kernel.Project;
import org.pelvilix.kernel.ProjectManager;
import org.pelvilix.ui.explorer.ExplorerEventAdaptor;
import org.pelvilix.ui.targetmanager.TargetManager;
import org.pelvilix.uml.diagram.ui.UMLDiagram;

import ru.jallezo.uml.model_management.MPackage;

public abstract class ActionAddDiagram extends UMLChangeAction {
    protected static Logger cat = Logger.getLogger(ActionAddDiagram.class);

    public ActionAddDiagram(String name) { super(name); }

    public void actionPerformed(ActionEvent e) {
        Project p = ProjectManager.getManager().getCurrentProject();
        Object ns = TargetManager.getInstance().getModelTarget();
        if (!(ns instanceof MPackage)) ns = p.getCurrentNamespace();
        if (!isValidNamespace(ns)) return;
        UMLDiagram d = createDiagram(ns);
        p.addMember(d);
        TargetManager.getInstance().setTarget(d);
        ExplorerEventAdaptor.getInstance().modelElementAdded(ns);
        super.actionPerformed(e);
    }

    public abstract boolean isValidNamespace(Object ns);

    public abstract UMLDiagram createDiagram(Object ns);
}
