/*
 * Tests deriving a presentation diagram from a navigation diagram and drawing on it. Navigation
 * elements are added straight into the navigation diagram's graph model, and the shared DERIVE
 * runnable runs the presentation-diagram action under messagesOf so that its warnings can be
 * checked. The diagram that comes out is read back from the project browser as the active diagram.
 * The tests check one presentation class per navigation node, composition edges along navigation,
 * where a new diagram and its classes are placed when a package is the target, and the figures
 * given to data types and plain classes.
 */
package org.pelvilix.uml.diagram.presentation;

import static org.junit.Assert.*;

import java.awt.image.BufferedImage;
import java.util.List;
import java.util.Vector;

import javax.swing.JMenuItem;

import org.junit.Test;
import org.pelvilix.HostFixture;
import org.pelvilix.model.uml.foundation.core.UWECoreFactory;
import org.pelvilix.ui.ProjectBrowser;
import org.pelvilix.ui.targetmanager.TargetManager;
import org.pelvilix.uml.diagram.conceptual.ui.UWEConceptualDiagram;
import org.pelvilix.uml.diagram.navigation.ui.UWENavigationDiagram;
import org.pelvilix.uml.diagram.presentation.ui.FigDataType;
import org.pelvilix.uml.diagram.presentation.ui.FigPreClassifier;
import org.pelvilix.uml.diagram.presentation.ui.FigPresentationClass;
import org.pelvilix.uml.diagram.presentation.ui.UWEPresentationDiagram;
import org.pelvilix.uml.diagram.ui.FigAssociation;
import org.pelvilix.uml.ui.ActionPresentationDiagram;
import org.tigris.gef.graph.MutableGraphModel;

import ru.jallezo.uml.MFactory;
import ru.jallezo.uml.foundation.core.MAssociation;
import ru.jallezo.uml.foundation.core.MAssociationImpl;
import ru.jallezo.uml.foundation.core.MClass;
import ru.jallezo.uml.foundation.core.MDataType;
import ru.jallezo.uml.foundation.core.MModelElement;
import ru.jallezo.uml.foundation.core.MNamespace;
import ru.jallezo.uml.foundation.data_types.MAggregationKind;
import ru.jallezo.uml.model_management.MPackage;
import ru.jallezo.uml.uwe.foundation.core.presentation.MPresentationClass;

public class PresentationDiagramTest extends HostFixture {
  /**
   * One shared runnable, so that each test can run the derivation under messagesOf and compare
   * what it reports.
   */
  private static final Runnable DERIVE = new Runnable() {
    public void run() { ActionPresentationDiagram.SINGLETON.actionPerformed(null); }
  };

  /**
   * Names the element before adding it to the graph model and returns it as Object, the form
   * newAssociation and presentationFor take.
   */
  private static Object add(UWENavigationDiagram nd, MModelElement e, String name) {
    e.setName(name);
    ((MutableGraphModel) nd.getGraphModel()).addNode(e);
    return e;
  }

  /**
   * Registers the diagram with the project and makes it the target; the derivation looks for a
   * navigation diagram from there.
   */
  private UWENavigationDiagram navigationDiagram() {
    UWENavigationDiagram nd = new UWENavigationDiagram(project.getModel());
    project.addMember(nd);
    TargetManager.getInstance().setTarget(nd);
    return nd;
  }

  @Test
  public void derivesPresentationClassesComposedAlongNavigation() {
    UWENavigationDiagram nd = navigationDiagram();
    Object movie = add(nd, UWECoreFactory.getFactory().createUWENavigationClass(), "Movie");
    Object menu = add(nd, MFactory.getDefaultFactory().createMenu(), "MovieMenu");
    Object index = add(nd, MFactory.getDefaultFactory().createIndex(), "ActorIndex");
    Object actor = add(nd, UWECoreFactory.getFactory().createUWENavigationClass(), "Actor");
    // The four associations form a cycle: Movie, MovieMenu, ActorIndex, Actor and back to Movie.
    nd.addEdge(nd.newAssociation(movie, menu));
    nd.addEdge(nd.newAssociation(menu, index));
    nd.addEdge(nd.newAssociation(index, actor));
    nd.addEdge(nd.newAssociation(actor, movie));
    // Moves Movie's figure so the test can check that its presentation figure is placed at the
    // same point, 40 by 70.
    nd.presentationFor(movie).setLocation(40, 70);

    assertTrue(messagesOf(DERIVE).isEmpty());
    UWEPresentationDiagram pd = (UWEPresentationDiagram) ProjectBrowser.getInstance().getActiveDiagram();
    assertTrue(project.getDiagrams().contains(pd));
    assertSame(project.getModel(), pd.getNamespace());
    // Presentation classes must come in the same order as the navigation nodes and take their
    // names and the project model as namespace.
    Object[] nes = {movie, menu, index, actor};
    List nodes = pd.getGraphModel().getNodes();
    assertEquals(4, nodes.size());
    MPresentationClass[] pc = new MPresentationClass[4];
    for (int i = 0; i < 4; i++) {
      pc[i] = (MPresentationClass) nodes.get(i);
      assertSame(nes[i], pc[i].getNavigationElement());
      assertEquals(((MModelElement) nes[i]).getName(), pc[i].getName());
      assertSame(project.getModel(), pc[i].getNamespace());
    }
    FigPresentationClass fig = (FigPresentationClass) pd.presentationFor(pc[0]);
    assertEquals("Movie", fig.getNameFig().getText());
    assertEquals(40, fig.getX());
    assertEquals(70, fig.getY());
    // the menu and the index reached from Movie are parts of Movie's page; Actor has its own
    List edges = pd.getGraphModel().getEdges();
    // Only two edges come out, both with Movie's class at the composite end 0: the first to
    // MovieMenu and the second to ActorIndex. ActorIndex is reached only through the menu, but it
    // is still composed straight into Movie. No edge is derived for Index to Actor or for Actor to
    // Movie.
    assertEquals(2, edges.size());
    for (int i = 0; i < 2; i++) {
      MAssociation a = (MAssociation) edges.get(i);
      assertSame(pc[0], a.getConnection(0).getType());
      assertSame(pc[i + 1], a.getConnection(1).getType());
      assertEquals(MAggregationKind.COMPOSITE, a.getConnection(0).getAggregation());
      assertTrue(pd.presentationFor(a) instanceof FigAssociation);
    }

    // the user joins Actor's page to Movie's and composes the index's into it
    clickTool(pd, "Association");
    // Dragging from Actor to Movie with the Association tool puts Actor at end 0 with no
    // aggregation.
    drag(pd.presentationFor(pc[3]), pd.presentationFor(pc[0]));
    clickTool(pd, "Composition");
    // The Composition tool makes the drag's source end composite, here Actor over ActorIndex.
    drag(pd.presentationFor(pc[3]), pd.presentationFor(pc[2]));
    // The edge list read earlier now holds four edges, with the two new ones appended in drawing
    // order.
    assertEquals(4, edges.size());
    MAssociation join = (MAssociation) edges.get(2), part = (MAssociation) edges.get(3);
    assertSame(pc[3], join.getConnection(0).getType());
    assertSame(pc[0], join.getConnection(1).getType());
    assertEquals(MAggregationKind.NONE, join.getConnection(0).getAggregation());
    assertSame(pc[2], part.getConnection(1).getType());
    assertEquals(MAggregationKind.COMPOSITE, part.getConnection(0).getAggregation());
  }

  @Test
  public void warnsWithoutNavigationDiagramAndDerivesIntoSelectedPackage() {
    // With no usable target, the single warning must name a navigation diagram somewhere after its
    // first character.
    List none = messagesOf(DERIVE);
    UWEConceptualDiagram cd = new UWEConceptualDiagram(project.getModel());
    project.addMember(cd);
    TargetManager.getInstance().setTarget(cd);
    // A conceptual diagram as target gives the same warning and adds no diagram; it stays active.
    assertEquals(none, messagesOf(DERIVE));
    assertEquals(1, none.size());
    assertTrue((String) none.get(0), ((String) none.get(0)).indexOf("navigation diagram") > 0);
    assertEquals(1, project.getDiagrams().size());
    assertSame(cd, ProjectBrowser.getInstance().getActiveDiagram());

    UWENavigationDiagram nd = navigationDiagram();
    Object movie = add(nd, UWECoreFactory.getFactory().createUWENavigationClass(), "Movie");
    MPackage pkg = MFactory.getDefaultFactory().createPackage();
    pkg.setNamespace((MNamespace) project.getModel());
    // With a package as target, the derivation still uses the navigation diagram added above and
    // puts both the new diagram and its class in that package.
    TargetManager.getInstance().setTarget(pkg);
    assertTrue(messagesOf(DERIVE).isEmpty());
    UWEPresentationDiagram pd = (UWEPresentationDiagram) ProjectBrowser.getInstance().getActiveDiagram();
    assertSame(pkg, pd.getNamespace());
    MPresentationClass pc = (MPresentationClass) pd.getGraphModel().getNodes().get(0);
    assertSame(movie, pc.getNavigationElement());
    assertSame(pkg, pc.getNamespace());
  }

  @Test
  public void drawsAndConnectsOtherClassifiers() {
    // The diagram is never added to the project; nodes are added straight into its graph model.
    UWEPresentationDiagram pd = new UWEPresentationDiagram(project.getModel());
    PresentationDiagramGraphModel gm = (PresentationDiagramGraphModel) pd.getGraphModel();
    MPresentationClass page = UWECoreFactory.getFactory().createUWEPresentationClass();
    MDataType date = MFactory.getDefaultFactory().createDataType();
    date.setName("Date");
    MClass helper = MFactory.getDefaultFactory().createClass();
    helper.setName("Helper");
    gm.addNode(page);
    gm.addNode(date);
    gm.addNode(helper);
    // The exact class is compared, not instanceof, so a presentation class must get a plain
    // FigPresentationClass figure.
    assertTrue(pd.presentationFor(page).getClass() == FigPresentationClass.class);
    assertEquals("Date", ((FigDataType) pd.presentationFor(date)).getNameFig().getText());
    assertEquals("Helper", ((FigPreClassifier) pd.presentationFor(helper)).getNameFig().getText());
    // a data type has no navigation element: its figure paints, and its pop-up does not offer one
    FigDataType dateFig = (FigDataType) pd.presentationFor(date);
    // Paints into a 200 by 100 off-screen image only to show that a data type figure paints
    // without a navigation element.
    dateFig.paint(new BufferedImage(200, 100, BufferedImage.TYPE_INT_RGB).getGraphics());
    Vector entries = dateFig.getPopUpActions(null);
    for (int i = 0; i < entries.size(); i++)
      if (entries.get(i) instanceof JMenuItem)
        assertFalse("Set Navigation Element".equals(((JMenuItem) entries.get(i)).getText()));
    // connect, given the association implementation class, returns the new association, adds it to
    // the edges and places the data type at end 1.
    MAssociation a = (MAssociation) gm.connect(page, date, MAssociationImpl.class);
    assertTrue(gm.getEdges().contains(a));
    assertSame(date, a.getConnection(1).getType());
  }
}
