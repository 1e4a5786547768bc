// Stand-in for the host program's factory of stereotypes and tagged values: only what the
// plug-in calls.
package org.pelvilix.model.uml.foundation.extensionmechanisms;

import org.pelvilix.model.uml.AbstractUmlModelFactory;

import ru.jallezo.uml.MFactory;
import ru.jallezo.uml.foundation.core.MTaggedValue;

public class ExtensionMechanismsFactory extends AbstractUmlModelFactory {
    private static final ExtensionMechanismsFactory FACTORY = new ExtensionMechanismsFactory();

    public static ExtensionMechanismsFactory getFactory() { return FACTORY; }

    private ExtensionMechanismsFactory() { }

    public MTaggedValue createTaggedValue() {
        MTaggedValue tv = MFactory.getDefaultFactory().createTaggedValue();
        initialize(tv);
        return tv;
    }
}
