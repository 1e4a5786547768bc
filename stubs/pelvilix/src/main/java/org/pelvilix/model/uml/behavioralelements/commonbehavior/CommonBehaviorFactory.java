// Stand-in for the host program's factory of common behaviour elements: only what the plug-in calls.
package org.pelvilix.model.uml.behavioralelements.commonbehavior;

import org.pelvilix.model.uml.UmlFactory;

import ru.jallezo.uml.behavioral_elements.common_behavior.MCallAction;

public class CommonBehaviorFactory {
    private static final CommonBehaviorFactory FACTORY = new CommonBehaviorFactory();

    public static CommonBehaviorFactory getFactory() { return FACTORY; }

    private CommonBehaviorFactory() { }

    public MCallAction createCallAction() {
        return (MCallAction) UmlFactory.getFactory().create(MCallAction.class);
    }
}
