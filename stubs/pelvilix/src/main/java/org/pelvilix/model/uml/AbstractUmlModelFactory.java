// Stand-in for the host program's base of its model factories: initializes new model elements.
package org.pelvilix.model.uml;

import org.pelvilix.uml.UUIDManager;

import ru.jallezo.uml.foundation.core.MModelElement;

public abstract class AbstractUmlModelFactory {
    /** Gives a new element its UUID and tells the event pump of it. */
    protected void initialize(Object element) {
        if (element instanceof MModelElement)
            ((MModelElement) element).setUUID(UUIDManager.getInstance().getNewUUID());
        UmlModelEventPump.getPump().elementCreated(element);
    }
}
