package org.pelvilix.uml.ui;

import static org.junit.Assert.*;

import java.util.List;

import javax.swing.JMenu;

import org.junit.Test;
import org.pelvilix.HostFixture;
import org.pelvilix.ui.ProjectBrowser;
import org.pelvilix.ui.targetmanager.TargetManager;
import org.pelvilix.uml.diagram.conceptual.ui.UWEConceptualDiagram;
import org.pelvilix.uml.diagram.static_structure.ui.FigClass;

import ru.jallezo.uml.MFactory;
import ru.jallezo.uml.foundation.core.MNamespace;
import ru.jallezo.uml.model_management.MPackage;
import ru.jallezo.uml.uwe.foundation.core.conceptual.MConceptualClass;

/** P2: conceptual diagrams from both menu entries, and conceptual classes from their toolbar. */
public class ConceptualDiagramTest extends HostFixture {

  private static JMenu createDiagrams() {
    return ProjectBrowser.getInstance().getCreateDiagramsMenu();
  }

  @Test
  public void conceptualDiagramInSelectedPackageWithClasses() {
    MPackage pkg = MFactory.getDefaultFactory().createPackage();
    pkg.setNamespace((MNamespace) project.getModel());
    TargetManager.getInstance().setTarget(pkg);
    createDiagrams().getItem(1).doClick();
    UWEConceptualDiagram d = (UWEConceptualDiagram) project.getDiagrams().get(0);
    assertSame(d, TargetManager.getInstance().getTarget());
    assertSame(d, ProjectBrowser.getInstance().getActiveDiagram());
    assertSame(pkg, d.getNamespace());
    assertEquals("Conceptual Diagram 1", d.getName());

    clickTool(d, "Conceptual Class");
    clickTool(d, "Conceptual Class");
    List nodes = d.getGraphModel().getNodes();
    assertEquals(2, nodes.size());
    for (int i = 0; i < 2; i++) {
      MConceptualClass c = (MConceptualClass) nodes.get(i);
      assertSame(pkg, c.getNamespace());
      assertTrue(c.isNavigationRelevant());
      assertTrue(d.presentationFor(c) instanceof FigClass);
    }
    assertEquals(2, pkg.getOwnedElements().size());
  }

  @Test
  public void currentNamespaceOtherwiseAndNoDiagramWithoutNamespace() {
    TargetManager.getInstance().setTarget(MFactory.getDefaultFactory().createClass());
    ((JMenu) createDiagrams().getItem(0)).getItem(0).doClick();
    createDiagrams().getItem(1).doClick();
    assertEquals(2, project.getDiagrams().size());
    UWEConceptualDiagram second = (UWEConceptualDiagram) project.getDiagrams().get(1);
    assertSame(project.getModel(), second.getNamespace());
    assertEquals("Conceptual Diagram 2", second.getName());
    assertSame(second, ProjectBrowser.getInstance().getActiveDiagram());

    // the action swallows the refused namespace: no diagram
    project.setCurrentNamespace(null);
    TargetManager.getInstance().setTarget(null);
    ActionConceptualDiagram.SINGLETON.actionPerformed(null);
    assertEquals(2, project.getDiagrams().size());
    try {
      new UWEConceptualDiagram(null);
      fail();
    } catch (IllegalArgumentException e) { }
  }
}
