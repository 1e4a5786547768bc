/*
 * Plugin that adds a submenu of UWE diagram actions to the application menus. inContext accepts
 * only a context of at least two entries whose first is a menu item and whose second is the string
 * Create Diagrams, the shape buildContext produces. getMenuItem then builds a new submenu of six
 * items, each bound to the shared instance of a diagram action. initializeModule registers a
 * design critics thread as a post-load action and adds two event tree definitions to the event
 * pump; the other module methods return fixed values.
 */
package org.pelvilix.uml.ui;

import java.awt.event.ActionEvent;
import java.util.Vector;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

import org.pelvilix.application.Main;
import org.pelvilix.application.api.PluggableMenu;
import org.pelvilix.i18n.Translator;
import org.pelvilix.model.uml.UWECoreEventTreeDefinition;
import org.pelvilix.model.uml.UWEProcessEventTreeDefinition;
import org.pelvilix.uml.cognitive.DesignCriticsThread;
import org.tigris.gef.util.ResourceLoader;

/**
 * Display the uwe actions in the menu
 */
public class UWEPlugin extends UMLAction implements PluggableMenu {
  public UWEPlugin() {
    super("UWEDiagrams");
  }
  
  /**
   * Does nothing; the plugin acts only through the menu it supplies.
   */
  public void actionPerformed(ActionEvent ae) {
  }
  
  /**
   * Get the context menu item
   */
  public JMenuItem getMenuItem(Object[] context) {
    // Anything but a menu item followed by a string gives null. Unlike inContext, the length is
    // not checked first, so an array shorter than two throws ArrayIndexOutOfBoundsException.
    if (context[0] instanceof JMenuItem && context[1] instanceof String)
      return getMenuItem((JMenuItem)context[0], (String)context[1]);
    return null;
  }
  
  /**
   * Get the menu with the UWE diagram actions
   */
  public JMenuItem getMenuItem(JMenuItem menu, String context) {
    // Both arguments are ignored. Every call creates new items, but each listener is the shared
    // action instance. For the three process actions the icon key equals the name their
    // constructors pass on.
    JMenuItem conceptualItem = new JMenuItem(Translator.localize("uwecoreaction.conceptual-diagram"), ResourceLoader.lookupIconResource("ConceptualDiagram"));
    conceptualItem.addActionListener(ActionConceptualDiagram.SINGLETON);
    JMenuItem navigationItem = new JMenuItem(Translator.localize("uwecoreaction.navigation-diagram"), ResourceLoader.lookupIconResource("NavigationDiagram"));
    navigationItem.addActionListener(ActionNavigationDiagram.SINGLETON);
    JMenuItem presentationItem = new JMenuItem(Translator.localize("uwecoreaction.presentation-diagram"), ResourceLoader.lookupIconResource("PresentationDiagram"));
    presentationItem.addActionListener(ActionPresentationDiagram.SINGLETON);
    JMenuItem useCaseItem = new JMenuItem(Translator.localize("uweaction.usecase-diagram"), ResourceLoader.lookupIconResource("ProcessUseCaseDiagram"));
    useCaseItem.addActionListener(ActionProcessUseCaseDiagram.SINGLETON);
    JMenuItem processStructureItem = new JMenuItem(Translator.localize("uweaction.process-structure-diagram"), ResourceLoader.lookupIconResource("ProcessStructureDiagram"));
    processStructureItem.addActionListener(ActionProcessStructureDiagram.SINGLETON);
    JMenuItem processFlowItem = new JMenuItem(Translator.localize("uweaction.process-flow-diagram"), ResourceLoader.lookupIconResource("ProcessFlowDiagram"));
    processFlowItem.addActionListener(ActionProcessFlowDiagram.SINGLETON);
    
    // Items appear in the order added: the three core diagrams first, then the three process
    // diagrams.
    JMenu uweMenu = new JMenu(Translator.localize("uweaction.uwe-diagrams"));
    uweMenu.add(conceptualItem);
    uweMenu.add(navigationItem);
    uweMenu.add(presentationItem);
    uweMenu.add(useCaseItem);
    uweMenu.add(processStructureItem);
    uweMenu.add(processFlowItem);
    return uweMenu;
  }
  
  /**
   * Build the context for this plugin
   */
  public Object[] buildContext(JMenuItem menu, String context) {
    return new Object[] {menu, context};
  }

  /**
   * Is this action part of the given context
   */
  public boolean inContext(Object[] context) {
    // The length is checked before indexing; calling equals on the literal makes a null second
    // entry give false.
    if (context.length < 2)
      return false;
    if (context[0] instanceof JMenuItem && "Create Diagrams".equals(context[1]))
      return true;
    return false;
  }
  
  /**
   * Initialize the module as PelviLix plugin
   */
  public boolean initializeModule() {
    //start design critics thread as postload action
    Main.addPostLoadAction(new DesignCriticsThread());
    (new UWECoreEventTreeDefinition()).addToEventPump();
    (new UWEProcessEventTreeDefinition()).addToEventPump();
    return true;
  }

  /**
   * Enabling is ignored, and isModuleEnabled always reports true.
   */
  public void setModuleEnabled(boolean en) {}

  public boolean isModuleEnabled() {
    return true;
  }

  /**
   * No popup actions are contributed.
   */
  public Vector getModulePopUpActions(Vector arg0, Object arg1) {
    return null;
  }

  public boolean shutdownModule() {
    return true;
  }

  /**
   * Name, version and key are fixed strings.
   */
  public String getModuleName() {
    return "UWEUseCaseDiagram";
  }

  public String getModuleDescription() {
    return "UWEUseCaseDiagram f\ufffdr UWE Use Cases";
  }

  public String getModuleAuthor() {
    return "Jane Doe";
  }

  public String getModuleVersion() {
    return "1.0";
  }

  public String getModuleKey() {
    return "module.tools.UWEUseCase";
  }
}
