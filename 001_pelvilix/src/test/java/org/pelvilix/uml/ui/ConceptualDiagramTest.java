/*
 * Drives conceptual diagram creation through the Create Diagrams menu, where item 1 is the
 * standalone conceptual entry and item 0 a submenu whose first entry also makes one. The first
 * test targets a package so that the diagram and its classes live in it. It then draws two
 * conceptual classes, names them and adds an attribute by typing on the figures, and drags a
 * uni-association and a composition between them to check which end gets which property. The
 * second test shows the diagram going to the project model when a plain class is targeted, the
 * running number in diagram names, and what happens when no namespace is left: the action makes
 * nothing and the constructor throws.
 */
package org.pelvilix.uml.ui;

import static org.junit.Assert.*;

import java.awt.Point;
import java.util.List;

import javax.swing.JMenu;

import org.junit.Test;
import org.pelvilix.HostFixture;
import org.pelvilix.ui.ProjectBrowser;
import org.pelvilix.ui.targetmanager.TargetManager;
import org.pelvilix.uml.diagram.conceptual.ui.UWEConceptualDiagram;
import org.pelvilix.uml.diagram.static_structure.ui.FigClass;

import ru.jallezo.uml.MFactory;
import ru.jallezo.uml.foundation.core.MAssociation;
import ru.jallezo.uml.foundation.core.MModelElement;
import ru.jallezo.uml.foundation.core.MNamespace;
import ru.jallezo.uml.foundation.data_types.MAggregationKind;
import ru.jallezo.uml.model_management.MPackage;
import ru.jallezo.uml.uwe.foundation.core.conceptual.MConceptualClass;

/** Conceptual diagrams from both menu entries; conceptual classes, their names and edges drawn on them. */
public class ConceptualDiagramTest extends HostFixture {

  /**
   * The menu's layout, a submenu at 0 and a plain entry at 1, is the one PluginLoadTest checks.
   */
  private static JMenu createDiagrams() {
    return ProjectBrowser.getInstance().getCreateDiagramsMenu();
  }

  @Test
  public void conceptualDiagramInSelectedPackageWithClasses() {
    MPackage pkg = MFactory.getDefaultFactory().createPackage();
    pkg.setNamespace((MNamespace) project.getModel());
    TargetManager.getInstance().setTarget(pkg);
    // With a package as target, the standalone entry uses that package as the diagram's namespace.
    createDiagrams().getItem(1).doClick();
    UWEConceptualDiagram d = (UWEConceptualDiagram) project.getDiagrams().get(0);
    assertSame(d, TargetManager.getInstance().getTarget());
    assertSame(d, ProjectBrowser.getInstance().getActiveDiagram());
    assertSame(pkg, d.getNamespace());
    // Numbered from 1, since this is the first conceptual diagram in the project.
    assertEquals("Conceptual Diagram 1", d.getName());

    clickTool(d, "Conceptual Class");
    clickTool(d, "Conceptual Class");
    List nodes = d.getGraphModel().getNodes();
    assertEquals(2, nodes.size());
    for (int i = 0; i < 2; i++) {
      MConceptualClass c = (MConceptualClass) nodes.get(i);
      assertSame(pkg, c.getNamespace());
      // Conceptual classes made by the palette tool start out navigation relevant.
      assertTrue(c.isNavigationRelevant());
      assertTrue(d.presentationFor(c) instanceof FigClass);
    }
    // The classes are owned by the package too, not only held by the graph.
    assertEquals(2, pkg.getOwnedElements().size());

    // names typed in place on the figures
    FigClass movie = (FigClass) d.presentationFor(nodes.get(0)), actor = (FigClass) d.presentationFor(nodes.get(1));
    typeAt(movie.getNameFig().getCenter(), "Movie");
    typeAt(actor.getNameFig().getCenter(), "Actor");
    // A point 4 pixels below the name compartment's bottom edge falls in the attribute
    // compartment; the text typed there becomes an attribute named title.
    typeAt(new Point(movie.getCenter().x, movie.getNameFig().getY() + movie.getNameFig().getHeight() + 4), "title : String");
    MConceptualClass m = (MConceptualClass) nodes.get(0);
    assertEquals("Movie", m.getName());
    assertEquals("Actor", ((MModelElement) nodes.get(1)).getName());
    assertEquals("title", ((MModelElement) m.getFeatures().get(0)).getName());

    // each edge tool makes the edge it names, from the figure pressed on to the one released on
    clickTool(d, "UniAssociation");
    // Pressed on movie and released on actor, so connection 0 is movie's end and connection 1 is
    // actor's end.
    drag(movie, actor);
    clickTool(d, "Composition");
    drag(actor, movie);
    List edges = d.getGraphModel().getEdges();
    MAssociation uni = (MAssociation) edges.get(0), comp = (MAssociation) edges.get(1);
    assertSame(m, uni.getConnection(0).getType());
    // A uni-association is navigable only towards the end released on.
    assertFalse(uni.getConnection(0).isNavigable());
    assertTrue(uni.getConnection(1).isNavigable());
    assertEquals(MAggregationKind.NONE, uni.getConnection(0).getAggregation());
    // The composition was dragged from actor to movie, so movie is end 1, while end 0, the
    // actor's, gets the composite aggregation and is navigable.
    assertSame(m, comp.getConnection(1).getType());
    assertEquals(MAggregationKind.COMPOSITE, comp.getConnection(0).getAggregation());
    assertTrue(comp.getConnection(0).isNavigable());
  }

  @Test
  public void currentNamespaceOtherwiseAndNoDiagramWithoutNamespace() {
    // A plain class as target is not used as the namespace; the diagram below goes to the project
    // model.
    TargetManager.getInstance().setTarget(MFactory.getDefaultFactory().createClass());
    ((JMenu) createDiagrams().getItem(0)).getItem(0).doClick();
    createDiagrams().getItem(1).doClick();
    assertEquals(2, project.getDiagrams().size());
    UWEConceptualDiagram second = (UWEConceptualDiagram) project.getDiagrams().get(1);
    assertSame(project.getModel(), second.getNamespace());
    // The number counts all conceptual diagrams, whichever menu entry made them.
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
