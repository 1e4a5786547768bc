/*
 * Tests process flow diagrams made for a process class and for a subprocess state, and the pop-ups
 * of the states drawn on them. The helpers make a figure the target, click an item in one of its
 * pop-up submenus, and list that submenu's items. Another helper returns the node a tool just
 * added. The main test builds Order and Payment on a process structure diagram and then draws
 * states and transitions on Order's flow. It sets the call state's operation, the object state's
 * type and the subprocess state's process. The other tests cover a graph whose context is a plain
 * class, targets that only produce a warning, and arguments that are refused with
 * IllegalArgumentException.
 */
package org.pelvilix.uml.diagram.uwe_process_flow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.awt.Rectangle;
import java.util.Arrays;
import java.util.List;
import java.util.Vector;

import javax.swing.JMenu;

import org.junit.Test;
import org.pelvilix.HostFixture;
import org.pelvilix.model.uml.behavioralelements.processgraphs.ProcessGraphsFactory;
import org.pelvilix.ui.ProjectBrowser;
import org.pelvilix.ui.targetmanager.TargetManager;
import org.pelvilix.uml.diagram.state.ui.FigSimpleState;
import org.pelvilix.uml.diagram.ui.UMLDiagram;
import org.pelvilix.uml.diagram.uwe_process_flow.ui.FigDashedTransition;
import org.pelvilix.uml.diagram.uwe_process_flow.ui.FigProcessCallState;
import org.pelvilix.uml.diagram.uwe_process_flow.ui.FigProcessObjectFlowState;
import org.pelvilix.uml.diagram.uwe_process_flow.ui.FigSubprocessState;
import org.pelvilix.uml.diagram.uwe_process_flow.ui.UWEProcessFlowDiagram;
import org.pelvilix.uml.ui.ActionProcessFlowDiagram;
import org.pelvilix.uml.ui.ActionProcessStructureDiagram;
import org.tigris.gef.graph.MutableGraphModel;
import org.tigris.gef.presentation.Fig;
import org.tigris.gef.presentation.FigEdge;
import org.tigris.gef.presentation.FigText;

import ru.jallezo.uml.MFactory;
import ru.jallezo.uml.behavior.state_machines.MPseudostate;
import ru.jallezo.uml.behavior.state_machines.MTransition;
import ru.jallezo.uml.behavioral_elements.common_behavior.MCallAction;
import ru.jallezo.uml.behavior.use_cases.MUseCase;
import ru.jallezo.uml.foundation.core.MClass;
import ru.jallezo.uml.foundation.core.MModelElement;
import ru.jallezo.uml.foundation.core.MNamespace;
import ru.jallezo.uml.foundation.data_types.MPseudostateKind;
import ru.jallezo.uml.uwe.behavior.process.process_graphs.MProcessCallState;
import ru.jallezo.uml.uwe.behavior.process.process_graphs.MProcessGraph;
import ru.jallezo.uml.uwe.behavior.process.process_graphs.MProcessObjectFlowState;
import ru.jallezo.uml.uwe.behavior.process.process_graphs.MSubprocessState;
import ru.jallezo.uml.uwe.foundation.core.process.MProcessClass;

/** Process flow diagrams of a process class and of a subprocess state, with their pop-ups. */
public class ProcessFlowDiagramTest extends HostFixture {

  /** Chooses the item of the figure's pop-up submenu; answers the texts of its items. */
  static String choose(Fig f, String menu, String item) {
    // The figure becomes the target before its pop-up is built. The items are listed as "|a|b"
    // before one is clicked, so the result shows what was offered. A null or unmatched item clicks
    // nothing, an empty submenu gives "", and a missing submenu gives null. On duplicate texts
    // only the first match is clicked.
    TargetManager.getInstance().setTarget(f);
    Vector v = f.getPopUpActions(null);
    for (int i = 0; i < v.size(); i++)
      if (v.get(i) instanceof JMenu && menu.equals(((JMenu) v.get(i)).getText())) {
        JMenu m = (JMenu) v.get(i);
        String items = "";
        for (int j = 0; j < m.getItemCount(); j++)
          items += "|" + m.getItem(j).getText();
        for (int j = 0; j < m.getItemCount(); j++)
          if (m.getItem(j).getText().equals(item)) {
            m.getItem(j).doClick();
            break;
          }
        return items;
      }
    return null;
  }

  /** The last node added to the diagram by that tool. */
  static Object create(UMLDiagram d, String tool) {
    // Relies on the tool appending its node at the end of the graph model's node list.
    clickTool(d, tool);
    List nodes = d.getGraphModel().getNodes();
    return nodes.get(nodes.size() - 1);
  }

  @Test
  public void processFlowOfAProcessClassAndOfASubprocess() {
    // Order (implementing Checkout) is associated with Payment, which has the process operation pay
    ActionProcessStructureDiagram.SINGLETON.actionPerformed(null);
    UMLDiagram sd = (UMLDiagram) ProjectBrowser.getInstance().getActiveDiagram();
    MProcessClass order = (MProcessClass) create(sd, "Process Class");
    order.setName("Order");
    MUseCase checkout = MFactory.getDefaultFactory().createUseCase();
    checkout.setName("Checkout");
    order.setUseCase(checkout);
    MProcessClass payment = (MProcessClass) create(sd, "Process Class");
    payment.setName("Payment");
    ((MutableGraphModel) sd.getGraphModel()).connect(order, payment);
    TargetManager.getInstance().setTarget(payment);
    // The tool adds the operation to the target class and leaves the new operation as the target,
    // which is then named.
    clickTool(sd, "New Process Operation");
    ((MModelElement) TargetManager.getInstance().getTarget()).setName("pay");

    TargetManager.getInstance().setTarget(order);
    // With Order as target, the action creates the project's second diagram and makes it both
    // active and the target. It builds a process graph named after the class, with Order as
    // context, and names the diagram "Order process flow 1".
    ActionProcessFlowDiagram.SINGLETON.actionPerformed(null);
    UWEProcessFlowDiagram d = (UWEProcessFlowDiagram) TargetManager.getInstance().getTarget();
    assertSame(d, project.getDiagrams().get(1));
    assertSame(d, ProjectBrowser.getInstance().getActiveDiagram());
    MProcessGraph graph = (MProcessGraph) d.getStateMachine();
    assertSame(order, graph.getContext());
    assertEquals("Order Process Graph", graph.getName());
    assertEquals("Order process flow 1", d.getName());

    Object start = create(d, "Initial");
    MProcessCallState call = (MProcessCallState) create(d, "Process Call State");
    MProcessObjectFlowState obj = (MProcessObjectFlowState) create(d, "Process Object");
    MSubprocessState sub = (MSubprocessState) create(d, "Subprocess State");
    Object branch = create(d, "Branch");
    assertSame(MPseudostateKind.INITIAL, ((MPseudostate) start).getKind());
    assertSame(MPseudostateKind.BRANCH, ((MPseudostate) branch).getKind());
    // New states are placed in the graph's top state.
    assertSame(graph.getTop(), call.getContainer());
    assertTrue(d.presentationFor(start) instanceof FigSimpleState);
    FigProcessCallState callFig = (FigProcessCallState) d.presentationFor(call);
    FigProcessObjectFlowState objFig = (FigProcessObjectFlowState) d.presentationFor(obj);
    FigSubprocessState subFig = (FigSubprocessState) d.presentationFor(sub);

    MutableGraphModel gm = (MutableGraphModel) d.getGraphModel();
    Object[] ts = {gm.connect(start, call, MTransition.class), gm.connect(call, obj, MTransition.class),
        gm.connect(obj, sub, MTransition.class)};
    assertEquals(Arrays.asList(ts), graph.getTransitions());
    // Only transitions that touch the object flow state are drawn dashed: call to object and
    // object to subprocess are dashed, but initial to call is solid.
    boolean[] dashed = {false, true, true};
    for (int i = 0; i < 3; i++) {
      FigEdge e = (FigEdge) d.presentationFor(ts[i]);
      assertEquals(dashed[i], e instanceof FigDashedTransition);
      assertEquals(dashed[i], e.getFig().getDashed());
    }

    // The submenu lists the associated class's operations as "name (Class)". Choosing one gives
    // the call state an entry call action on that operation and fills the name text and the fourth
    // child text.
    assertEquals("|pay (Payment)", choose(callFig, "Set Operation", "pay (Payment)"));
    assertSame(payment.getFeatures().get(0), ((MCallAction) call.getEntry()).getOperation());
    assertEquals("pay", callFig.getNameFig().getText());
    assertEquals("(Payment)", ((FigText) callFig.getFigs(null).get(3)).getText());
    // a copy of the figure lays out its own class text
    FigText classText = (FigText) callFig.getFigs(null).get(3);
    Rectangle at = classText.getBounds();
    // The clone is moved to 300,300. The original's class text must keep its bounds, and the
    // copy's class text must sit 8 to the right of the copy's left edge, at 308.
    FigProcessCallState copy = (FigProcessCallState) callFig.clone();
    copy.setBounds(300, 300, 90, 30);
    assertEquals(at, classText.getBounds());
    assertEquals(308, ((Fig) copy.getFigs(null).get(3)).getX());

    // Only Payment is offered as a type; choosing it sets the state's type and its name text.
    assertEquals("|Payment", choose(objFig, "Set Type", "Payment"));
    assertSame(payment, obj.getType());
    assertEquals("Payment", objFig.getNameFig().getText());

    // the subprocess state gets its own process flow, and can be set to the process of Order
    sub.setName("Pay");
    TargetManager.getInstance().setTarget(subFig);
    // With a subprocess state's figure as target, the action gives the state its own submachine
    // named after the state and a diagram placed in Order's namespace.
    ActionProcessFlowDiagram.SINGLETON.actionPerformed(null);
    UWEProcessFlowDiagram sub2 = (UWEProcessFlowDiagram) TargetManager.getInstance().getTarget();
    assertEquals("Pay Subprocess Flow Model", sub2.getName());
    assertSame(sub.getSubmachine(), sub2.getStateMachine());
    assertEquals("Pay Subprocess Graph", sub.getSubmachine().getName());
    assertSame(order, sub2.getNamespace());
    // Checkout is listed twice. Choosing it clicks the first match, which replaces the submachine
    // with Order's graph and names the figure after the use case.
    assertEquals("|Checkout|Checkout", choose(subFig, "Set Process", "Checkout"));
    assertSame(graph, sub.getSubmachine());
    assertEquals("Checkout", subFig.getNameFig().getText());
  }

  @Test
  public void statesOfAGraphThatNoProcessClassEnclosesFindNone() {
    MClass plain = MFactory.getDefaultFactory().createClass();
    plain.setName("Plain");
    plain.setNamespace((MNamespace) project.getModel());
    // A process graph whose context is a plain class, not a process class, with a composite top
    // state that new states go into.
    MProcessGraph graph = ProcessGraphsFactory.getFactory().createProcessGraph();
    graph.setTop(MFactory.getDefaultFactory().createCompositeState());
    graph.setContext(plain);
    UWEProcessFlowDiagram d = new UWEProcessFlowDiagram(plain, graph);
    project.addMember(d);
    TargetManager.getInstance().setTarget(d);
    // the pop-ups open, with nothing to choose
    assertEquals("", choose(d.presentationFor(create(d, "Process Call State")), "Set Operation", null));
    assertEquals("", choose(d.presentationFor(create(d, "Process Object")), "Set Type", null));
    // a subprocess state in it only warns
    TargetManager.getInstance().setTarget(create(d, "Subprocess State"));
    // Exactly one warning; no flow diagram is added for the subprocess.
    assertEquals(1, messagesOf(new Runnable() {
      public void run() { ActionProcessFlowDiagram.SINGLETON.actionPerformed(null); }
    }).size());
    assertEquals(1, project.getDiagrams().size());
  }

  @Test
  public void otherTargetsOnlyWarnAndWrongKindsAreRefused() {
    ActionProcessStructureDiagram.SINGLETON.actionPerformed(null);
    // Neither no target nor a plain class can own a process flow; each gets the same two-line
    // warning and no diagram is created.
    Object[] targets = {null, create((UMLDiagram) TargetManager.getInstance().getTarget(), "Class")};
    for (int i = 0; i < targets.length; i++) {
      TargetManager.getInstance().setTarget(targets[i]);
      List m = messagesOf(new Runnable() {
        public void run() { ActionProcessFlowDiagram.SINGLETON.actionPerformed(null); }
      });
      assertEquals(Arrays.asList(new String[] {"Select a process class or a subprocess state\n"
          + "to create a process flow diagram for it."}), m);
    }
    assertEquals(1, project.getDiagrams().size());
    // createDiagram returns null for a plain class. isValidNamespace refuses an attribute by
    // throwing, and the diagram constructor refuses a state machine that is not a process graph.
    assertNull(ActionProcessFlowDiagram.SINGLETON.createDiagram(targets[1]));
    try {
      ActionProcessFlowDiagram.SINGLETON.isValidNamespace(MFactory.getDefaultFactory().createAttribute());
      fail();
    } catch (IllegalArgumentException e) { }
    try {
      new UWEProcessFlowDiagram(project.getModel(), MFactory.getDefaultFactory().createStateMachine());
      fail();
    } catch (IllegalArgumentException e) { }
  }
}
