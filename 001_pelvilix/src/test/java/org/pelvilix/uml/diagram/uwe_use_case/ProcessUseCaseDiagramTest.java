/*
 * Runs the process use case diagram action once and checks the result: one UWEUseCaseDiagram that
 * is both the target and the active diagram and is placed in the project model. Three palette
 * tools then add an actor, a navigation use case and a plain use case, and only the navigation one
 * carries and draws a stereotype. The second test shows that the action's createDiagram, its
 * isValidNamespace and the diagram constructor each refuse an attribute as namespace by throwing
 * IllegalArgumentException.
 */
package org.pelvilix.uml.diagram.uwe_use_case;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.List;


import org.junit.Test;
import org.pelvilix.HostFixture;
import org.pelvilix.ui.ProjectBrowser;
import org.pelvilix.ui.targetmanager.TargetManager;
import org.pelvilix.uml.diagram.ui.UMLDiagram;
import org.pelvilix.uml.diagram.use_case.ui.FigActor;
import org.pelvilix.uml.diagram.use_case.ui.FigUseCase;
import org.pelvilix.uml.diagram.uwe_use_case.ui.FigNavigationUseCase;
import org.pelvilix.uml.diagram.uwe_use_case.ui.UWEUseCaseDiagram;
import org.pelvilix.uml.ui.ActionProcessUseCaseDiagram;
import org.tigris.gef.presentation.Fig;

import ru.jallezo.uml.MFactory;
import ru.jallezo.uml.behavior.use_cases.MActor;
import ru.jallezo.uml.foundation.core.MModelElement;
import ru.jallezo.uml.uwe.behavior.process.process_use_cases.MNavigationUseCase;

/** A process use case diagram with an actor, a navigation use case and a process use case. */
public class ProcessUseCaseDiagramTest extends HostFixture {

  @Test
  public void createsDiagramWithActorNavigationAndProcessUseCases() {
    ActionProcessUseCaseDiagram.SINGLETON.actionPerformed(null);
    // The cast at index 0 expects the diagram just made to be the project's first.
    UWEUseCaseDiagram d = (UWEUseCaseDiagram) project.getDiagrams().get(0);
    assertSame(d, TargetManager.getInstance().getTarget());
    assertSame(d, ProjectBrowser.getInstance().getActiveDiagram());
    assertSame(project.getModel(), d.getNamespace());
    // Only the fixed prefix is checked; whatever follows the space is left open.
    assertTrue(d.getName().startsWith("Process Use Case Diagram "));

    clickTool(d, "Actor");
    clickTool(d, "Navigation Use Case");
    clickTool(d, "Process Use Case");
    // The index checks below assume the graph model lists nodes in the order the tools made them.
    List nodes = d.getGraphModel().getNodes();
    assertEquals(3, nodes.size());
    assertTrue(nodes.get(0) instanceof MActor);
    assertTrue(nodes.get(1) instanceof MNavigationUseCase);
    // The process use case tool makes a use case that is not a navigation use case; it is told
    // apart only by this negative check and by its empty stereotype below.
    assertFalse(nodes.get(2) instanceof MNavigationUseCase);
    for (int i = 0; i < 3; i++)
      assertSame(project.getModel(), ((MModelElement) nodes.get(i)).getNamespace());

    assertTrue(d.presentationFor(nodes.get(0)) instanceof FigActor);
    Fig nav = d.presentationFor(nodes.get(1));
    assertTrue(nav instanceof FigNavigationUseCase);
    assertEquals("<<navigation>>", ((FigUseCase) nav).getStereotype());
    // A positive width shows that the stereotype text is laid out on the figure, not only stored.
    assertTrue(((FigUseCase) nav).getStereotypeFig().getWidth() > 0);
    Fig proc = d.presentationFor(nodes.get(2));
    assertFalse(proc instanceof FigNavigationUseCase);
    assertEquals("", ((FigUseCase) proc).getStereotype());
  }

  @Test
  public void diagramNeedsANamespace() {
    // An attribute is a model element that no diagram may live in, so each of the three entry
    // points below must throw.
    Object notNs = MFactory.getDefaultFactory().createAttribute();
    try {
      ActionProcessUseCaseDiagram.SINGLETON.createDiagram(notNs);
      fail();
    } catch (IllegalArgumentException e) { }
    try {
      // isValidNamespace throws on this input rather than returning false.
      ActionProcessUseCaseDiagram.SINGLETON.isValidNamespace(notNs);
      fail();
    } catch (IllegalArgumentException e) { }
    try {
      new UWEUseCaseDiagram(notNs);
      fail();
    } catch (IllegalArgumentException e) { }
  }
}
