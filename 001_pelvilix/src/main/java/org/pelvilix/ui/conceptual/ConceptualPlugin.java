/*
 * Supplies a menu entry that forwards its clicks to ActionConceptualDiagram.SINGLETON. The one
 * instance lives in the static field SINGLETON, and its constructor sets the application name on
 * the shared ProjectBrowser. buildContext packs a menu and label into an array, and inContext
 * tests that pair. getMenuItem(Object[]) unpacks the same pair to build the item, whose listener
 * is this object.
 */
package org.pelvilix.ui.conceptual;

import java.awt.event.ActionEvent;
import java.util.Vector;

import javax.swing.JMenuItem;

import org.apache.log4j.Logger;
import org.pelvilix.application.api.PluggableMenu;
import org.pelvilix.i18n.Translator;
import org.pelvilix.model.uml.UWECoreEventTreeDefinition;
import org.pelvilix.ui.ProjectBrowser;
import org.pelvilix.uml.ui.ActionConceptualDiagram;
import org.pelvilix.uml.ui.UMLAction;
import org.tigris.gef.util.ResourceLoader;

public class ConceptualPlugin extends UMLAction
implements PluggableMenu {

    private Logger log;
    
    /**
     * Created when the class loads, so the constructor's ProjectBrowser lookup and setAppName call
     * run at that moment, before any module method is called.
     */
    public static ConceptualPlugin SINGLETON = new ConceptualPlugin();
    
    /**
     * Private, so SINGLETON is the only instance. The name and flag are passed unchanged to
     * UMLAction.
     */
    private ConceptualPlugin() {
    	super("ConceptualDiagram", true);
		log = Logger.getLogger(getClass());
    
    	// set the application name
    	ProjectBrowser pb = ProjectBrowser.getInstance();
		pb.setAppName("ArgoUWE");

    }

    /**
     * Hands the event to ActionConceptualDiagram's shared instance, so clicks on the item built by
     * getMenuItem are handled there.
     */
    public void actionPerformed(ActionEvent arg0) {
		ActionConceptualDiagram.SINGLETON.actionPerformed(arg0);
	}
    
    /**
     * Logs a banner and adds a new UWECoreEventTreeDefinition to the event pump. It always returns
     * true, and shutdownModule also returns true without removing that definition.
     */
    public boolean initializeModule() {
		log.info("+-----------------------------+");
		log.info("| ArgoUWE Conceptualdiagram   |");
		log.info("+-----------------------------+");
    	
     	// register the EventDefinition for observing the 
    	// changes of all packages in the UWE model
    	new UWECoreEventTreeDefinition().addToEventPump();

        // return successful
        return true;
    }

    /**
     * The order is fixed: menu at index 0, label at index 1, which is how inContext and
     * getMenuItem(Object[]) read them.
     */
    public Object[] buildContext(JMenuItem menu, String context) {

    	return new Object[] { menu, context } ;
    }
    
    /**
     * Matches only a JMenuItem followed by exactly "Create Diagrams". For example,
     * buildContext(menu, "Create Diagrams") gives true, while another label or an array shorter
     * than two gives false.
     */
    public boolean inContext(Object[] context) {

        if (context.length < 2) {
            return false;
        }
        
        if (context[0] instanceof JMenuItem)
        	if ("Create Diagrams".equals(context[1]))
        		return true;
        
        return false;
    }
    
    /**
     * Each call makes a fresh item with the localized label and icon and registers this plugin as
     * its listener. The parent and context arguments are ignored.
     */
    public JMenuItem getMenuItem(JMenuItem parent, String context) {
        JMenuItem item = new JMenuItem(
                Translator.localize("uwecoreaction.conceptual-diagram"),
                ResourceLoader.lookupIconResource("ConceptualDiagram"));
        item.addActionListener(this);
		return item;
    }
    
    public boolean shutdownModule() {
		return true;
	}

    public void setModuleEnabled(boolean e) {
    	// TODO: Enable/disable menu items
    }

    public boolean isModuleEnabled() {
    	// TODO: Return enabled/disabled state
    	return true;
    }

    public String getModuleAuthor() {
		return "Alex Example";
	}
    
    public String getModuleDescription() {
		return "ArgoUWE Conceptual Plugin";
	}

    public String getModuleKey() {
		return "ArgoUWE ConceptualDiagram";
	}

    public String getModuleName() {
		return "ArgoUWE Conceptual Plugin";
	}

    public String getModuleVersion() {
		return "1.0";
	}

    public Vector getModulePopUpActions(Vector actions, Object target) {
    	// abort, do not change popups
    	return null;
	}

	/**
	 * Returns null unless the slots hold a JMenuItem and a String. Unlike inContext, it accepts
	 * any label.
	 */
	public JMenuItem getMenuItem(Object[] context) {

		if (context[0] instanceof JMenuItem && context[1] instanceof String)
			return getMenuItem(((JMenuItem) context[0]), (String) context[1]);

		return null;
	}
}
