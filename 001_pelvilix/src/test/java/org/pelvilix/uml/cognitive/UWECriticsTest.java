/*
 * Runs the UWE critics through the designer and through the main window. Each test builds
 * elements, checks the exact ordered list of headlines for an element, performs the action that
 * supplies the missing link, and checks the list again. The actions take their subject from the
 * TargetManager's current target, so perform always sets the target before firing.
 */
package org.pelvilix.uml.cognitive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.util.Arrays;
import java.util.Iterator;

import javax.swing.JLabel;

import org.junit.Test;
import org.pelvilix.HostFixture;
import org.pelvilix.cognitive.Designer;
import org.pelvilix.cognitive.critics.Agency;
import org.pelvilix.cognitive.critics.Critic;
import org.pelvilix.model.uml.behavioralelements.processgraphs.ProcessGraphsFactory;
import org.pelvilix.model.uml.behavioralelements.processusecases.ProcessUseCasesFactory;
import org.pelvilix.model.uml.foundation.core.UWECoreFactory;
import org.pelvilix.model.uml.foundation.core.processstructures.ProcessStructuresFactory;
import org.pelvilix.ui.ProjectBrowser;
import org.pelvilix.ui.targetmanager.TargetManager;
import org.pelvilix.uml.diagram.navigation.ui.UWENavigationDiagram;
import org.pelvilix.uml.diagram.ui.ActionConceptualAttributeDerivation;
import org.pelvilix.uml.diagram.ui.ActionConceptualClassDerivation;
import org.pelvilix.uml.diagram.ui.ActionConceptualOperationDerivation;
import org.pelvilix.uml.diagram.ui.ActionProcessCallStateOperation;
import org.pelvilix.uml.diagram.ui.ActionProcessDerivation;
import org.pelvilix.uml.diagram.ui.ActionProcessObject;
import org.pelvilix.uml.diagram.ui.ActionSubprocessGraph;
import org.pelvilix.uml.diagram.ui.ActionUseCaseImplementation;
import org.pelvilix.uml.diagram.ui.UMLDiagram;
import org.pelvilix.uml.diagram.uwe_process_flow.ui.UWEProcessFlowDiagram;
import org.pelvilix.uml.ui.ActionProcessFlowDiagram;
import org.pelvilix.uml.ui.ActionProcessStructureDiagram;
import org.pelvilix.uml.ui.ActionProcessUseCaseDiagram;
import org.tigris.gef.graph.MutableGraphModel;

import ru.jallezo.uml.MFactory;
import ru.jallezo.uml.behavior.use_cases.MUseCase;
import ru.jallezo.uml.foundation.core.MAttribute;
import ru.jallezo.uml.foundation.core.MClass;
import ru.jallezo.uml.foundation.core.MNamespace;
import ru.jallezo.uml.foundation.core.MOperation;
import ru.jallezo.uml.uwe.behavior.process.process_graphs.MProcessCallState;
import ru.jallezo.uml.uwe.behavior.process.process_graphs.MProcessObjectFlowState;
import ru.jallezo.uml.uwe.behavior.process.process_graphs.MSubprocessState;
import ru.jallezo.uml.uwe.foundation.core.conceptual.MConceptualClass;
import ru.jallezo.uml.uwe.foundation.core.process.MProcessAttribute;
import ru.jallezo.uml.uwe.foundation.core.process.MProcessClass;
import ru.jallezo.uml.uwe.foundation.core.process.MProcessNode;
import ru.jallezo.uml.uwe.foundation.core.process.MServiceOperation;

/** The UWE critics, registered by the plug-in's post-load action, as the host runs them and shows what they find. */
public class UWECriticsTest extends HostFixture {
  /**
   * These three headline texts recur across several assertions, so they are shared.
   */
  private static final String NO_CLASS = "Use case without process class";
  private static final String NO_NODE = "Use case without process node";
  private static final String NO_FLOW = "Process class without process flow";

  /**
   * List equality means both the set of headlines and their order must match.
   */
  private static void assertCritique(Object element, String[] headlines) {
    assertEquals(Arrays.asList(headlines), Designer.theDesigner().critique(element));
  }

  private static String shown() {
    // The text is trimmed so that label padding does not affect the comparison.
    return ((JLabel) find(ProjectBrowser.getInstance().getContentPane(), JLabel.class, null)).getText().trim();
  }

  private static void perform(javax.swing.Action a, Object target) {
    // Setting the target first matters: the action works on whatever is the current target when it
    // fires.
    TargetManager.getInstance().setTarget(target);
    a.actionPerformed(null);
  }

  private UMLDiagram newDiagram(javax.swing.Action a) {
    // With a null target, each new diagram is taken as the last one in the project's list.
    perform(a, null);
    return (UMLDiagram) project.getDiagrams().lastElement();
  }

  @Test
  public void useCaseAndProcessClassCritics() {
    // No registered critic may have a headline or description that still begins with the
    // "uwecritics." prefix.
    for (Iterator it = Agency.getCritics().iterator(); it.hasNext();) {
      Critic cr = (Critic) it.next();
      assertFalse(cr.getHeadline().startsWith("uwecritics."));
      assertFalse(cr.getDescription().startsWith("uwecritics."));
    }
    // the main window shows the headlines for the element the user selects
    UMLDiagram ucd = newDiagram(ActionProcessUseCaseDiagram.SINGLETON);
    // The two tool clicks add two nodes in click order: node 0 is the process use case and node 1
    // the navigation use case.
    clickTool(ucd, "Process Use Case");
    clickTool(ucd, "Navigation Use Case");
    MUseCase uc = (MUseCase) ucd.getGraphModel().getNodes().get(0);
    uc.setName("Order");
    select(ucd.presentationFor(uc));
    // The window joins the selected element's headlines with "; ", in the same order that critique
    // returns them.
    assertEquals(NO_CLASS + "; " + NO_NODE, shown());
    select(ucd.presentationFor(ucd.getGraphModel().getNodes().get(1)));
    // Selecting the navigation use case leaves the label empty, because it draws no critique.
    assertEquals("", shown());
    assertCritique(uc, new String[] {NO_CLASS, NO_NODE});
    // A navigation use case made by the factory, on no diagram, also draws none.
    assertCritique(ProcessUseCasesFactory.getFactory().createUWENavigationUseCase(), new String[0]);

    // a process class on a process structure diagram that implements the use case
    UMLDiagram structure = newDiagram(ActionProcessStructureDiagram.SINGLETON);
    MProcessClass pc = ProcessStructuresFactory.getFactory().createProcessClass();
    ((MutableGraphModel) structure.getGraphModel()).addNode(pc);
    // A fresh process class on a structure diagram draws nothing yet. The flow headline appears
    // only after it implements the use case.
    assertCritique(pc, new String[0]);
    // This one action clears the process class headline from the use case and raises the flow
    // headline on the class.
    perform(new ActionUseCaseImplementation(uc), pc);
    assertCritique(uc, new String[] {NO_NODE});
    assertCritique(pc, new String[] {NO_FLOW});
    // Creating a process flow diagram while the class is the target clears the flow headline.
    perform(ActionProcessFlowDiagram.SINGLETON, pc);
    assertCritique(pc, new String[0]);

    // a process node derived from the use case on a navigation diagram
    UWENavigationDiagram nav = new UWENavigationDiagram(project.getModel());
    project.addMember(nav);
    MProcessNode node = UWECoreFactory.getFactory().createProcessNode();
    ((MutableGraphModel) nav.getGraphModel()).addNode(node);
    // Deriving the node from the use case clears the last of the use case's headlines.
    perform(new ActionProcessDerivation(uc), node);
    assertCritique(uc, new String[0]);
  }

  @Test
  public void processStateCritics() {
    MProcessClass pc = ProcessStructuresFactory.getFactory().createProcessClass();
    pc.setName("Checkout");
    // The class is named and placed in the model before its flow diagram is made; the flow diagram
    // is then read back as the last diagram.
    pc.setNamespace((MNamespace) project.getModel());
    perform(ActionProcessFlowDiagram.SINGLETON, pc);
    UWEProcessFlowDiagram flow = (UWEProcessFlowDiagram) project.getDiagrams().lastElement();
    ProcessGraphsFactory f = ProcessGraphsFactory.getFactory();

    MProcessCallState call = f.createProcessCallState();
    String callHead = "Process call state without process operation";
    assertCritique(call, new String[] {callHead});
    MOperation plain = MFactory.getDefaultFactory().createOperation();
    // A plain operation, even one owned by the process class, does not satisfy the call-state
    // critic. The validation operation built next does.
    plain.setOwner(pc);
    perform(new ActionProcessCallStateOperation(plain), call);
    assertCritique(call, new String[] {callHead});
    Object check = ProcessStructuresFactory.getFactory().buildValidationOperation(pc, "check");
    perform(new ActionProcessCallStateOperation(check), call);
    assertCritique(call, new String[0]);

    MProcessObjectFlowState object = f.createProcessObjectFlowState();
    assertCritique(object, new String[] {"Process object without process class"});
    // The action gives the object flow state the process class as its class, which clears its
    // headline.
    perform(new ActionProcessObject(pc), object);
    assertCritique(object, new String[0]);

    MSubprocessState sub = f.createSubprocessState();
    String subHead = "Subprocess state without process graph";
    assertCritique(sub, new String[] {subHead});
    // A fresh state machine does not clear the subprocess headline; the state machine of the
    // class's flow diagram does.
    perform(new ActionSubprocessGraph(MFactory.getDefaultFactory().createStateMachine(), pc), sub);
    assertCritique(sub, new String[] {subHead});
    perform(new ActionSubprocessGraph(flow.getStateMachine(), pc), sub);
    assertCritique(sub, new String[0]);
  }

  @Test
  public void processFeatureCritics() {
    // book is a conceptual class with title and lend. other is a plain class with price and sell,
    // whose features serve as derivation sources from the wrong class.
    MConceptualClass book = UWECoreFactory.getFactory().createUWEConceptualClass();
    MAttribute title = MFactory.getDefaultFactory().createAttribute();
    MOperation lend = MFactory.getDefaultFactory().createOperation();
    book.addFeature(title);
    book.addFeature(lend);
    MClass other = MFactory.getDefaultFactory().createClass();
    MAttribute price = MFactory.getDefaultFactory().createAttribute();
    MOperation sell = MFactory.getDefaultFactory().createOperation();
    other.addFeature(price);
    other.addFeature(sell);
    MProcessClass pc = ProcessStructuresFactory.getFactory().createProcessClass();
    // The process class is derived from book, so only book's features count as its own.
    perform(new ActionConceptualClassDerivation(book), pc);

    String attrHead = "Process attribute not from the conceptual class";
    String opHead = "Service operation not from the conceptual class";
    // Each derivation action leaves the new feature as the current target, which the next line
    // reads back.
    perform(new ActionConceptualAttributeDerivation(title), pc);
    MProcessAttribute fromTitle = (MProcessAttribute) TargetManager.getInstance().getTarget();
    perform(new ActionConceptualAttributeDerivation(price), pc);
    MProcessAttribute fromPrice = (MProcessAttribute) TargetManager.getInstance().getTarget();
    perform(new ActionConceptualOperationDerivation(lend), pc);
    MServiceOperation fromLend = (MServiceOperation) TargetManager.getInstance().getTarget();
    perform(new ActionConceptualOperationDerivation(sell), pc);
    MServiceOperation fromSell = (MServiceOperation) TargetManager.getInstance().getTarget();
    assertCritique(fromTitle, new String[0]);
    // Features derived from other's attribute and operation are flagged, while those derived from
    // book's pass.
    assertCritique(fromPrice, new String[] {attrHead});
    assertCritique(fromLend, new String[0]);
    assertCritique(fromSell, new String[] {opHead});
    // an underived attribute passes, an underived service operation does not
    assertCritique(ProcessStructuresFactory.getFactory().buildProcessAttribute(pc), new String[0]);
    // Clearing the link shows the asymmetry: an underived service operation is flagged, while an
    // underived attribute built just above is not.
    fromLend.setConceptualOperation(null);
    assertCritique(fromLend, new String[] {opHead});

    // without its conceptual class, derived features are flagged
    perform(new ActionConceptualClassDerivation(null), pc);
    // Once the process class loses its conceptual class, even the attribute derived from book's
    // title is flagged.
    assertCritique(fromTitle, new String[] {attrHead});
  }
}
