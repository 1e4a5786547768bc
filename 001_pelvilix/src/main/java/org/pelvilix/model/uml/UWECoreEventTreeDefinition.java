/*
 * Registers the explorer adaptor with the model event pump for changes to chosen properties of the
 * UWE core metaclasses, so that the explorer tree can follow them. addToEventPump fetches the pump
 * and the adaptor through their static accessors and makes one registration per metaclass. The
 * property names are plain strings and nothing here checks them, so a misspelled name raises no
 * error in this method.
 */
package org.pelvilix.model.uml;

import org.pelvilix.ui.explorer.ExplorerEventAdaptor;

import ru.jallezo.uml.uwe.foundation.core.conceptual.MConceptualClass;
import ru.jallezo.uml.uwe.foundation.core.navigation.MMenu;
import ru.jallezo.uml.uwe.foundation.core.navigation.MMenuItem;
import ru.jallezo.uml.uwe.foundation.core.navigation.MNavigationClass;
import ru.jallezo.uml.uwe.foundation.core.navigation.MNavigationElement;
import ru.jallezo.uml.uwe.foundation.core.presentation.MPresentationClass;
import ru.jallezo.uml.uwe.foundation.core.process.MProcessAttribute;
import ru.jallezo.uml.uwe.foundation.core.process.MProcessClass;
import ru.jallezo.uml.uwe.foundation.core.process.MProcessFeature;
import ru.jallezo.uml.uwe.foundation.core.process.MProcessLink;
import ru.jallezo.uml.uwe.foundation.core.process.MProcessNode;
import ru.jallezo.uml.uwe.foundation.core.process.MServiceOperation;

/**
 * The UWE core elements (conceptual, navigation, presentation and process structure) and the
 * properties of theirs that the explorer tree shows. A subtype names only the properties that its
 * supertype's entry does not, so that each change reaches the explorer once.
 */
public class UWECoreEventTreeDefinition {

    /**
     * Both objects are shared instances, so every registration below goes to the same pump and the
     * same adaptor.
     */
    public void addToEventPump() {
        UmlModelEventPump pump = UmlModelEventPump.getPump();
        ExplorerEventAdaptor explorer = ExplorerEventAdaptor.getInstance();

        pump.addClassModelEventListener(explorer, MConceptualClass.class, new String[] {
            "name", "namespace", "ownedElement", "feature", "navigationClass"});

        // every navigation element: navigation classes, access primitives, menus, process nodes
        pump.addClassModelEventListener(explorer, MNavigationElement.class, new String[] {
            "name", "namespace", "ownedElement", "feature", "presentationClass", "menuItem"});
        // Navigation classes add only conceptualClass; their name, namespace and the rest are
        // covered by the navigation element registration just above.
        pump.addClassModelEventListener(explorer, MNavigationClass.class, new String[] {
            "conceptualClass"});
        pump.addClassModelEventListener(explorer, MMenu.class, new String[] {"item"});
        pump.addClassModelEventListener(explorer, MMenuItem.class, new String[] {
            "name", "namespace", "menu", "navigationElement"});

        pump.addClassModelEventListener(explorer, MPresentationClass.class, new String[] {
            "name", "namespace", "ownedElement", "feature", "navigationElement"});

        pump.addClassModelEventListener(explorer, MProcessClass.class, new String[] {
            "name", "namespace", "ownedElement", "feature", "useCase", "conceptualClass"});
        // Process features register name and owner; process attributes and service operations
        // below add only the link to their conceptual counterpart.
        pump.addClassModelEventListener(explorer, MProcessFeature.class, new String[] {
            "name", "owner"});
        pump.addClassModelEventListener(explorer, MProcessAttribute.class, new String[] {
            "conceptualAttribute"});
        pump.addClassModelEventListener(explorer, MServiceOperation.class, new String[] {
            "conceptualOperation"});
        // Only useCase is listed; the navigation element registration covers a process node's
        // other shown properties.
        pump.addClassModelEventListener(explorer, MProcessNode.class, new String[] {"useCase"});
        // connection is listed so that a change to the link's ends reaches the explorer.
        pump.addClassModelEventListener(explorer, MProcessLink.class, new String[] {
            "name", "namespace", "connection"});
    }
}
