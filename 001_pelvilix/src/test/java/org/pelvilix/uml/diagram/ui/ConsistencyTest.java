/*
 * Tests Check Consistency on conceptual, navigation and presentation diagrams, and when the action
 * is enabled. The helper runs the check either through the menu action or through a diagram's own
 * toolbar tool and collects what it reports with messagesOf. A broken diagram yields one message
 * made of newline-ended lines, and a clean one yields a single sentence naming the diagram.
 */
package org.pelvilix.uml.diagram.ui;

import static org.junit.Assert.*;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.pelvilix.HostFixture;
import org.pelvilix.ui.ProjectBrowser;
import org.pelvilix.ui.targetmanager.TargetManager;
import org.pelvilix.uml.diagram.presentation.ui.UWEPresentationDiagram;
import org.pelvilix.uml.ui.ActionConceptualDiagram;
import org.pelvilix.uml.ui.ActionNavigationDiagram;
import org.pelvilix.uml.ui.ActionProcessUseCaseDiagram;
import org.tigris.gef.graph.MutableGraphModel;

import ru.jallezo.uml.foundation.core.MAssociation;
import ru.jallezo.uml.foundation.core.MModelElement;

/** Check Consistency on the active UWE diagram. */
public class ConsistencyTest extends HostFixture {

  /**
   * A null diagram means the menu action, used where the diagram's toolbar has no such tool;
   * otherwise the named tool on that diagram is clicked.
   */
  private static List check(final UMLDiagram d) {
    return messagesOf(new Runnable() {
      public void run() {
        if (d == null) ActionCheckConsistency.SINGLETON.actionPerformed(null);
        else clickTool(d, "Check Consistency");
      }
    });
  }

  private static UMLDiagram active() {
    return (UMLDiagram) ProjectBrowser.getInstance().getActiveDiagram();
  }

  @Test
  public void reportsBrokenRulesOfTheActiveDiagram() {
    ActionConceptualDiagram.SINGLETON.actionPerformed(null);
    UMLDiagram cd = active();
    clickTool(cd, "Conceptual Class");
    clickTool(cd, "Conceptual Class");
    MutableGraphModel cgm = (MutableGraphModel) cd.getGraphModel();
    ((MModelElement) cgm.getNodes().get(0)).setName("Movie");
    // An association between conceptual classes breaks no rule here, so the diagram is reported
    // consistent.
    cgm.connect(cgm.getNodes().get(0), cgm.getNodes().get(1), MAssociation.class);
    // the conceptual diagram's toolbar has no such tool; its associations are no navigation
    assertEquals(Arrays.asList(new String[] {"Conceptual Diagram 1 is consistent."}), check(null));

    // The derivation's own messages are not checked here; it only has to create the navigation
    // diagram.
    messagesOf(new Runnable() {
      public void run() { ActionNavigationDiagram.SINGLETON.actionPerformed(null); }
    });
    UMLDiagram nd = active();
    assertEquals(Arrays.asList(new String[] {"Navigation Diagram 1 is consistent."}), check(nd));
    clickTool(nd, "Navigation Class");
    MutableGraphModel ngm = (MutableGraphModel) nd.getGraphModel();
    // Index 2 is the class just drawn; the two earlier nodes come from the derivation.
    Object orphan = ngm.getNodes().get(2);
    ((MModelElement) orphan).setName("Orphan");
    ((MModelElement) ngm.connect(ngm.getNodes().get(0), orphan, MAssociation.class)).setName("both");
    // A plainly connected association counts as not uni-directed, and a navigation class drawn by
    // hand has no conceptual class; both rules go into one message, in this order.
    assertEquals(Arrays.asList(new String[] {"Navigation association 'both' is not uni-directed\n"
        + "Navigation class 'Orphan' has no conceptual class\n"}), check(nd));

    UWEPresentationDiagram pd = new UWEPresentationDiagram(project.getModel());
    project.addMember(pd);
    TargetManager.getInstance().setTarget(pd);
    clickTool(pd, "Presentation Class");
    // An unnamed class is shown as "(anon)".
    assertEquals(Arrays.asList(new String[] {"Presentation class (anon) has no navigation element\n"}), check(pd));
  }

  @Test
  public void disabledOutsideUWEDiagrams() {
    // With no diagram, and again with a process use case diagram active, the check is disabled; a
    // conceptual diagram enables it.
    assertFalse(ActionCheckConsistency.SINGLETON.shouldBeEnabled());
    ActionProcessUseCaseDiagram.SINGLETON.actionPerformed(null);
    assertFalse(ActionCheckConsistency.SINGLETON.shouldBeEnabled());
    ActionConceptualDiagram.SINGLETON.actionPerformed(null);
    assertTrue(ActionCheckConsistency.SINGLETON.shouldBeEnabled());
  }
}
