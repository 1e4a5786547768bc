/*
 * Creates UWE core classes and process nodes through the default model factory, running each
 * through the inherited initialize before returning it.
 */
package org.pelvilix.model.uml.foundation.core;

import org.pelvilix.model.uml.AbstractUmlModelFactory;

import ru.jallezo.uml.MFactory;
import ru.jallezo.uml.uwe.foundation.core.conceptual.MConceptualClass;
import ru.jallezo.uml.uwe.foundation.core.navigation.MNavigationClass;
import ru.jallezo.uml.uwe.foundation.core.presentation.MPresentationClass;
import ru.jallezo.uml.uwe.foundation.core.process.MProcessNode;

/**
 * Factory for the UWE core classes: conceptual, navigation and presentation classes and process
 * nodes. Each create method returns a bare, initialized element without owner or name.
 */
public class UWECoreFactory extends AbstractUmlModelFactory {

    /**
     * The only instance, built at class load and handed out by getFactory; the private constructor
     * stops others from being made.
     */
    private static UWECoreFactory SINGLETON = new UWECoreFactory();

    public static UWECoreFactory getFactory() {
        return SINGLETON;
    }

    private UWECoreFactory() { }

    /**
     * The caller sets name, namespace and links; copyFromConceptualDiagram, for one, sets the
     * namespace and the conceptual class right after creating a navigation class.
     */
    public MConceptualClass createUWEConceptualClass() {
        MConceptualClass c = MFactory.getDefaultFactory().createConceptualClass();
        super.initialize(c);
        return c;
    }

    public MNavigationClass createUWENavigationClass() {
        MNavigationClass c = MFactory.getDefaultFactory().createNavigationClass();
        super.initialize(c);
        return c;
    }

    public MPresentationClass createUWEPresentationClass() {
        MPresentationClass c = MFactory.getDefaultFactory().createPresentationClass();
        super.initialize(c);
        return c;
    }

    public MProcessNode createProcessNode() {
        MProcessNode n = MFactory.getDefaultFactory().createProcessNode();
        super.initialize(n);
        return n;
    }
}
