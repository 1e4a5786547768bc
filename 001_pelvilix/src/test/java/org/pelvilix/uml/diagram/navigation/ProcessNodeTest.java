/*
 * Exercises process nodes on a derived navigation diagram through the host fixture, the tool
 * clicks and the target manager. A helper builds a process use case diagram with two use cases, a
 * conceptual diagram, and then derives the navigation diagram, keeping the process use case in a
 * field. The first test draws a process node and links it to that use case through its pop-up. The
 * second checks that the derivation action applies only to process nodes, and that the
 * process-node creation action can also create an index.
 */
package org.pelvilix.uml.diagram.navigation;

import static org.junit.Assert.*;

import java.util.List;
import java.util.Vector;

import javax.swing.JMenu;

import org.junit.Test;
import org.pelvilix.HostFixture;
import org.pelvilix.cognitive.Designer;
import org.pelvilix.model.UWEModelFacade;
import org.pelvilix.ui.ProjectBrowser;
import org.pelvilix.ui.targetmanager.TargetManager;
import org.pelvilix.uml.diagram.navigation.ui.UWENavigationDiagram;
import org.pelvilix.uml.diagram.ui.ActionProcessDerivation;
import org.pelvilix.uml.diagram.ui.FigNodeModelElement;
import org.pelvilix.uml.diagram.ui.UMLDiagram;
import org.pelvilix.uml.ui.ActionConceptualDiagram;
import org.pelvilix.uml.ui.ActionCreateUWEProcessNode;
import org.pelvilix.uml.ui.ActionNavigationDiagram;
import org.pelvilix.uml.ui.ActionProcessUseCaseDiagram;

import ru.jallezo.uml.foundation.core.MModelElement;
import ru.jallezo.uml.uwe.foundation.core.navigation.MIndex;
import ru.jallezo.uml.uwe.foundation.core.navigation.MNavigationClass;
import ru.jallezo.uml.uwe.foundation.core.process.MProcessNode;

/** Process nodes on a navigation diagram, derived from a use case through their pop-up. */
public class ProcessNodeTest extends HostFixture {
  private static final String HEADLINE = "Use case without process node";
  private MModelElement checkout;

  /**
   * Tools are clicked in a fixed order, so the navigation use case is node 0 and the process use
   * case is node 1; the derivation must report no messages.
   */
  private UWENavigationDiagram navigationDiagram() {
    ActionProcessUseCaseDiagram.SINGLETON.actionPerformed(null);
    UMLDiagram ud = (UMLDiagram) ProjectBrowser.getInstance().getActiveDiagram();
    clickTool(ud, "Navigation Use Case");
    clickTool(ud, "Process Use Case");
    ((MModelElement) ud.getGraphModel().getNodes().get(0)).setName("Browse");
    checkout = (MModelElement) ud.getGraphModel().getNodes().get(1);
    checkout.setName("Checkout");
    ActionConceptualDiagram.SINGLETON.actionPerformed(null);
    assertTrue(messagesOf(new Runnable() {
      public void run() { ActionNavigationDiagram.SINGLETON.actionPerformed(null); }
    }).isEmpty());
    return (UWENavigationDiagram) ProjectBrowser.getInstance().getActiveDiagram();
  }

  @Test
  public void createsProcessNodeAndDerivesItFromUseCase() {
    UWENavigationDiagram nd = navigationDiagram();
    // Until a process node refers to Checkout, the critique of the use case contains this
    // headline; the last assertion requires that it is gone afterwards.
    assertTrue(Designer.theDesigner().critique(checkout).contains(HEADLINE));
    clickTool(nd, "Process Node");
    // The test relies on the new process node being the first node of the derived diagram's graph
    // model and on it being placed in the project's model.
    MProcessNode pn = (MProcessNode) nd.getGraphModel().getNodes().get(0);
    assertSame(project.getModel(), pn.getNamespace());
    FigNodeModelElement fig = (FigNodeModelElement) nd.presentationFor(pn);

    // With the node as target, the pop-up's first entry must be a "Set Process" submenu holding
    // exactly one enabled item, Checkout, and not the navigation use case Browse.
    TargetManager.getInstance().setTarget(pn);
    Vector popUp = fig.getPopUpActions(null);
    JMenu setProcess = (JMenu) popUp.get(0);
    assertEquals("Set Process", setProcess.getText());
    assertEquals(1, setProcess.getItemCount());
    assertEquals("Checkout", setProcess.getItem(0).getText());
    assertTrue(setProcess.getItem(0).isEnabled());
    // Clicking the item links the node to the use case and renames the node after it.
    setProcess.getItem(0).doClick();
    assertSame(checkout, pn.getUseCase());
    assertEquals("Checkout", pn.getName());
    assertFalse(Designer.theDesigner().critique(checkout).contains(HEADLINE));
  }

  @Test
  public void derivesOnlyProcessNodesAndCreatesOtherKindsPlainly() {
    UWENavigationDiagram nd = navigationDiagram();
    ActionProcessDerivation derive = new ActionProcessDerivation(checkout);
    // An action built for Checkout is disabled while no process node is the target.
    assertFalse(derive.shouldBeEnabled());
    clickTool(nd, "Navigation Class");
    MNavigationClass nc = (MNavigationClass) nd.getGraphModel().getNodes().get(0);
    TargetManager.getInstance().setTarget(nc);
    // Run on a navigation class, the action leaves the class's name unset.
    derive.actionPerformed(null);
    assertNull(nc.getName());
    // The list is read once and checked after the creation below, so the test relies on it staying
    // current as nodes are added.
    List nodes = nd.getGraphModel().getNodes();
    // The process-node creation action, given the INDEX kind, adds an index as the second node.
    new ActionCreateUWEProcessNode(UWEModelFacade.INDEX, "Index").actionPerformed(null);
    assertTrue(nodes.get(1) instanceof MIndex);
    assertEquals(2, nodes.size());
  }
}
