// Stand-in for the host program's action that adds an extension point to the selected use case.
package org.pelvilix.uml.diagram.ui;

import java.awt.event.ActionEvent;

import org.pelvilix.model.uml.UmlFactory;
import org.pelvilix.ui.targetmanager.TargetManager;
import org.pelvilix.uml.ui.UMLChangeAction;

import ru.jallezo.uml.behavior.use_cases.MExtensionPoint;
import ru.jallezo.uml.behavior.use_cases.MUseCase;

public class ActionAddExtensionPoint extends UMLChangeAction {
    private static ActionAddExtensionPoint singleton;

    public static ActionAddExtensionPoint singleton() {
        if (singleton == null) singleton = new ActionAddExtensionPoint();
        return singleton;
    }

    private ActionAddExtensionPoint() { super("New Extension Point"); }

    public boolean shouldBeEnabled() { return TargetManager.getInstance().getModelTarget() instanceof MUseCase; }

    public void actionPerformed(ActionEvent e) {
        Object target = TargetManager.getInstance().getModelTarget();
        if (!(target instanceof MUseCase)) return;
        MExtensionPoint ep = (MExtensionPoint) UmlFactory.getFactory().create(MExtensionPoint.class);
        ((MUseCase) target).addExtensionPoint(ep);
        TargetManager.getInstance().setTarget(ep);
    }
}
