// Stand-in for the host program's target manager: keeps the target, the element the user works
// on; a diagram as target becomes the main window's active diagram, and the main window follows
// every change of the target.
package org.pelvilix.ui.targetmanager;

import org.pelvilix.ui.ArgoDiagram;
import org.pelvilix.ui.ProjectBrowser;
import org.tigris.gef.presentation.Fig;

import ru.jallezo.uml.foundation.core.MModelElement;

public class TargetManager {
    private static final TargetManager INSTANCE = new TargetManager();
    private Object target;

    public static TargetManager getInstance() { return INSTANCE; }

    private TargetManager() { }

    public Object getTarget() { return target; }

    public void setTarget(Object t) {
        target = t;
        if (t instanceof ArgoDiagram) ProjectBrowser.getInstance().setActiveDiagram((ArgoDiagram) t);
        ProjectBrowser.getInstance().targetChanged();
    }

    /** The target if it is a model element, the owner if it is a figure; else null. */
    public Object getModelTarget() {
        Object t = target instanceof Fig ? ((Fig) target).getOwner() : target;
        return t instanceof MModelElement ? t : null;
    }
}
