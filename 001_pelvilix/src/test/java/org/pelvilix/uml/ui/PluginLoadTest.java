/*
 * Checks what the host's start leaves behind from the two plug-ins. It should leave a Create
 * Diagrams menu holding a UWE Diagrams submenu of six diagram kinds plus a standalone Conceptual
 * Diagram entry. The UWE critics should be registered and every critic enabled, and renaming a UWE
 * core or process element should reach the explorer's change list. The second test calls each
 * plug-in's menu hooks directly, showing that only a context naming the Create Diagrams menu is
 * accepted and that no item is given for any other.
 */
package org.pelvilix.uml.ui;

import static org.junit.Assert.*;

import java.util.List;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

import org.junit.Test;
import org.pelvilix.HostFixture;
import org.pelvilix.application.api.PluggableMenu;
import org.pelvilix.cognitive.critics.Agency;
import org.pelvilix.cognitive.critics.Critic;
import org.pelvilix.model.uml.behavioralelements.processusecases.ProcessUseCasesFactory;
import org.pelvilix.model.uml.foundation.core.UWECoreFactory;
import org.pelvilix.ui.ProjectBrowser;
import org.pelvilix.ui.conceptual.ConceptualPlugin;
import org.pelvilix.ui.explorer.ExplorerEventAdaptor;
import org.pelvilix.uml.cognitive.UWECriticsInit;

import ru.jallezo.uml.MFactory;
import ru.jallezo.uml.foundation.core.MModelElement;

/** Both plug-ins loaded by the host's start. */
public class PluginLoadTest extends HostFixture {

  @Test
  public void createDiagramsMenuCriticsAndEventDefinitions() {
    JMenu menu = ProjectBrowser.getInstance().getCreateDiagramsMenu();
    // Exactly two entries: the submenu at 0 and a plain item at 1.
    assertEquals(2, menu.getItemCount());
    JMenu uwe = (JMenu) menu.getItem(0);
    assertEquals("UWE Diagrams", uwe.getText());
    String[] kinds = {"Conceptual Diagram", "Navigation Diagram", "Presentation Diagram",
        "Process Use Case Diagram", "Process Structure Diagram", "Process Flow Diagram"};
    // The submenu's order is checked entry by entry, not only its contents.
    assertEquals(kinds.length, uwe.getItemCount());
    for (int i = 0; i < kinds.length; i++)
      assertEquals(kinds[i], uwe.getItem(i).getText());
    assertEquals("Conceptual Diagram", menu.getItem(1).getText());
    assertFalse(menu.getItem(1) instanceof JMenu);

    // Critics for a use case include the two process critics; the call state critic is only
    // checked to be registered somewhere.
    List critics = Agency.criticsFor(MFactory.getDefaultFactory().createUseCase());
    assertTrue(critics.contains(UWECriticsInit.crProcessWithoutProcessClass));
    assertTrue(critics.contains(UWECriticsInit.crProcessWithoutProcessNode));
    assertTrue(Agency.getCritics().contains(UWECriticsInit.crCallStateWithoutOperation));
    // Every registered critic must be enabled, not only the UWE ones.
    for (int i = 0; i < Agency.getCritics().size(); i++)
      assertTrue(((Critic) Agency.getCritics().get(i)).isEnabled());

    // a change to a UWE core and a UWE process element reaches the explorer
    List changed = ExplorerEventAdaptor.getInstance().getChanged();
    MModelElement[] es = {UWECoreFactory.getFactory().createUWEConceptualClass(),
        ProcessUseCasesFactory.getFactory().createUWENavigationUseCase()};
    for (int i = 0; i < es.length; i++) {
      // The list is read once and expected to grow in place: each rename appends exactly one
      // entry, the renamed element itself.
      int before = changed.size();
      es[i].setName("Renamed");
      assertEquals(before + 1, changed.size());
      assertSame(es[i], changed.get(before));
    }
  }

  @Test
  public void otherMenusAndShortContextsAreRefused() {
    PluggableMenu[] plugins = {new UWEPlugin(), ConceptualPlugin.SINGLETON};
    for (int i = 0; i < plugins.length; i++) {
      JMenuItem tools = new JMenu("Tools");
      // A context built for this menu under the name Create Diagrams is accepted; the same menu
      // under the name Tools is not.
      assertTrue(plugins[i].inContext(plugins[i].buildContext(tools, "Create Diagrams")));
      assertFalse(plugins[i].inContext(plugins[i].buildContext(tools, "Tools")));
      // A context holding only the menu, or two names and no menu, is refused.
      assertFalse(plugins[i].inContext(new Object[] {tools}));
      assertFalse(plugins[i].inContext(new Object[] {"Create Diagrams", "Create Diagrams"}));
      // No menu item is given for a context naming Tools.
      assertNull(plugins[i].getMenuItem(new Object[] {"Tools", tools}));
    }
  }
}
