/*
 * Tests ActionNavigationDiagram, which derives a navigation diagram from the active conceptual
 * diagram, and the Add Indexes, Add Menus and Add Landmark Links tools. It also tests removals and
 * UWEUtil's rules for a link's source, target and direction. conceptualDiagram draws a fixed model
 * through the editor's tools and records its classes in cc. derived runs the derivation, expects
 * it to raise no message, and returns the diagram that becomes active. Links are compared as
 * "From>To" name pairs, with repeats counted and order ignored.
 */
package org.pelvilix.uml.diagram.navigation;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import org.junit.Test;
import org.pelvilix.HostFixture;
import org.pelvilix.application.UWEUtil;
import org.pelvilix.model.uml.foundation.core.UWECoreFactory;
import org.pelvilix.ui.ProjectBrowser;
import org.pelvilix.ui.targetmanager.TargetManager;
import org.pelvilix.uml.diagram.conceptual.ui.UWEConceptualDiagram;
import org.pelvilix.uml.diagram.navigation.ui.FigNavigationClass;
import org.pelvilix.uml.diagram.navigation.ui.UWENavigationDiagram;
import org.pelvilix.uml.ui.ActionAddIndex;
import org.pelvilix.uml.ui.ActionAddMenu;
import org.pelvilix.uml.ui.ActionConceptualDiagram;
import org.pelvilix.uml.ui.ActionLandmark;
import org.pelvilix.uml.ui.ActionNavigationDiagram;
import org.pelvilix.uml.diagram.ui.UMLDiagram;
import org.pelvilix.uml.ui.UMLAction;

import ru.jallezo.uml.MFactory;
import ru.jallezo.uml.foundation.core.MAssociation;
import ru.jallezo.uml.foundation.core.MAssociationEnd;
import ru.jallezo.uml.foundation.core.MAttribute;
import ru.jallezo.uml.foundation.core.MClassifier;
import ru.jallezo.uml.foundation.core.MModelElement;
import ru.jallezo.uml.foundation.core.MNamespace;
import ru.jallezo.uml.foundation.data_types.MMultiplicity;
import ru.jallezo.uml.model_management.MPackage;
import ru.jallezo.uml.uwe.foundation.core.conceptual.MConceptualClass;
import ru.jallezo.uml.uwe.foundation.core.navigation.MIndex;
import ru.jallezo.uml.uwe.foundation.core.navigation.MMenu;
import ru.jallezo.uml.uwe.foundation.core.navigation.MMenuItem;
import ru.jallezo.uml.uwe.foundation.core.navigation.MNavigationClass;
import ru.jallezo.uml.uwe.foundation.core.navigation.MNavigationElement;
import ru.jallezo.uml.uwe.foundation.core.process.MProcessLink;
import ru.jallezo.uml.uwe.foundation.core.process.MProcessNode;

/** Derivation of a navigation diagram; its indexes, menus and landmarks; removals. */
public class NavigationDiagramTest extends HostFixture {
  /**
   * The action is wrapped as a Runnable so it can be passed to messagesOf, whose result the tests
   * read as a list of message strings.
   */
  private static final Runnable DERIVE = new Runnable() {
    public void run() { ActionNavigationDiagram.SINGLETON.actionPerformed(null); }
  };
  /**
   * cc is filled by the last conceptualDiagram call in creation order: Movie, Actor, Star, Review.
   * The derived test relies on the navigation nodes following the same order.
   */
  private MConceptualClass[] cc;

  /** Movie -cast 0..*-> Actor (both ends navigable), Actor -> Movie, Movie - Review (not
   * navigation relevant); Star is an Actor. */
  private UWEConceptualDiagram conceptualDiagram() {
    // The conceptual diagram is taken as the active diagram after the action.
    ActionConceptualDiagram.SINGLETON.actionPerformed(null);
    UWEConceptualDiagram cd = (UWEConceptualDiagram) ProjectBrowser.getInstance().getActiveDiagram();
    String[] names = {"Movie", "Actor", "Star", "Review"};
    cc = new MConceptualClass[4];
    for (int i = 0; i < 4; i++) {
      clickTool(cd, "Conceptual Class");
      // Each tool click appends one node, so node i is the i-th class created.
      cc[i] = (MConceptualClass) cd.getGraphModel().getNodes().get(i);
      cc[i].setName(names[i]);
    }
    // Review is marked not navigation relevant, which is why the derived diagram has three nodes,
    // not four.
    cc[3].setNavigationRelevant(false);
    MAttribute title = MFactory.getDefaultFactory().createAttribute();
    title.setName("title");
    cc[0].addFeature(title);
    // Movie's figure is moved to x 120; the derived test checks that its navigation figure keeps
    // that x.
    cd.presentationFor(cc[0]).setLocation(120, 40);
    draw(cd, "Association", cc[0], cc[1]);
    MAssociation cast = (MAssociation) cd.getGraphModel().getEdges().get(0);
    // End 1 of the cast association is named and given 0..*. The derived link to Star later reads
    // both values back from its own end 1.
    cast.getConnection(1).setName("cast");
    cast.getConnection(1).setMultiplicity(MMultiplicity.M0_N);
    // Together with the generalization below, this gives Actor>Movie and an inherited Star>Movie.
    draw(cd, "UniAssociation", cc[1], cc[0]);
    draw(cd, "Association", cc[0], cc[3]);
    // Star specializes Actor, so Movie's cast link to Actor is also derived as a link to Star.
    draw(cd, "Generalization", cc[2], cc[1]);
    return cd;
  }

  private static void draw(UMLDiagram d, String tool, Object from, Object to) {
    // A link is drawn by choosing the tool and then dragging from the source figure to the target
    // figure.
    clickTool(d, tool);
    drag(d.presentationFor(from), d.presentationFor(to));
  }

  private UWENavigationDiagram derived() {
    conceptualDiagram();
    // An empty message list means the derivation found its conceptual diagram.
    assertTrue(messagesOf(DERIVE).isEmpty());
    return (UWENavigationDiagram) ProjectBrowser.getInstance().getActiveDiagram();
  }

  /** The diagram's links as "From>To", by name. */
  private static List links(UWENavigationDiagram nd) {
    // Every edge must point one way: UWEUtil.getFrom and getTo throw on a plain two-way link, as
    // the last test shows.
    List res = new ArrayList();
    for (Iterator it = nd.getGraphModel().getEdges().iterator(); it.hasNext();) {
      Object a = it.next();
      res.add(name(UWEUtil.getFrom(a)) + ">" + name(UWEUtil.getTo(a)));
    }
    return res;
  }

  private static String name(Object o) { return ((MModelElement) o).getName(); }

  /**
   * Each expected pair is removed once, so order does not matter but repeats must match. For
   * example, expecting ["A>B"] against ["A>B","A>B"] fails with "extra [A>B]".
   */
  private static void assertLinks(UWENavigationDiagram nd, String[] expected) {
    List l = links(nd);
    for (int i = 0; i < expected.length; i++)
      assertTrue(l + " lacks " + expected[i], l.remove(expected[i]));
    assertTrue("extra " + l, l.isEmpty());
  }

  /**
   * Returns the first node with that name, or null; the tests use the null to check that a removed
   * element is gone.
   */
  private static Object node(UWENavigationDiagram nd, String name) {
    for (Iterator it = nd.getGraphModel().getNodes().iterator(); it.hasNext();) {
      Object n = it.next();
      if (name.equals(name(n))) return n;
    }
    return null;
  }

  @Test
  public void derivesNavigationClassesAndLinksWithInheritance() {
    UWENavigationDiagram nd = derived();
    assertTrue(project.getDiagrams().contains(nd));
    assertSame(nd, TargetManager.getInstance().getTarget());
    assertSame(project.getModel(), nd.getNamespace());
    List nodes = nd.getGraphModel().getNodes();
    assertEquals(3, nodes.size());
    // Nodes 0 to 2 line up with Movie, Actor and Star, and each is linked both ways with its
    // conceptual class.
    for (int i = 0; i < 3; i++) {
      MNavigationClass nc = (MNavigationClass) nodes.get(i);
      assertSame(cc[i], nc.getConceptualClass());
      assertSame(nc, cc[i].getNavigationClass());
      assertEquals(cc[i].getName(), nc.getName());
      assertSame(project.getModel(), nc.getNamespace());
      assertTrue(nd.presentationFor(nc) instanceof FigNavigationClass);
    }
    MNavigationClass movie = (MNavigationClass) nodes.get(0);
    assertEquals(1, movie.getFeatures().size());
    assertEquals("title", name(movie.getFeatures().get(0)));
    // The navigation class gets its own copy of title, not the conceptual attribute itself.
    assertNotSame(cc[0].getFeatures().get(0), movie.getFeatures().get(0));
    assertEquals(120, nd.presentationFor(movie).getX());
    // These are the four links the derivation produces, two of them inherited through Star;
    // Movie's link to Review is dropped.
    assertLinks(nd, new String[] {"Movie>Actor", "Movie>Star", "Actor>Movie", "Star>Movie"});
    // Node 2 is Star. Its inherited link keeps the cast name and the 0..* multiplicity.
    MAssociation toStar = nd.getAssociationTo(nodes.get(2));
    assertEquals("cast", toStar.getConnection(1).getName());
    assertEquals(MMultiplicity.M0_N, toStar.getConnection(1).getMultiplicity());
  }

  @Test
  public void warnsWithoutConceptualDiagramAndDerivesIntoSelectedPackage() {
    // Without a conceptual diagram, derivation gives one warning mentioning "conceptual" and
    // creates no diagram.
    List none = messagesOf(DERIVE);
    assertEquals(1, none.size());
    assertTrue((String) none.get(0), ((String) none.get(0)).indexOf("conceptual") > 0);
    assertTrue(project.getDiagrams().isEmpty());

    UWEConceptualDiagram cd = conceptualDiagram();
    MPackage pkg = MFactory.getDefaultFactory().createPackage();
    pkg.setNamespace((MNamespace) project.getModel());
    // A selected package becomes the namespace of both the new diagram and its navigation classes.
    TargetManager.getInstance().setTarget(pkg);
    assertTrue(messagesOf(DERIVE).isEmpty());
    UWENavigationDiagram nd = (UWENavigationDiagram) ProjectBrowser.getInstance().getActiveDiagram();
    assertSame(pkg, nd.getNamespace());
    assertSame(pkg, ((MModelElement) nd.getGraphModel().getNodes().get(0)).getNamespace());
    // a navigation diagram is no conceptual diagram to derive from
    assertEquals(none, messagesOf(DERIVE));
    // Deriving again while the navigation diagram is active gives the same single warning and adds
    // no diagram.
    assertEquals(2, project.getDiagrams().size());
    assertTrue(project.getDiagrams().contains(cd));
  }

  @Test
  public void addsIndexesMenusAndLandmarkLinks() {
    UWENavigationDiagram nd = derived();
    // a link drawn with the diagram's tool, to many movies
    clickTool(nd, "Navigation Class");
    ((MModelElement) nd.getGraphModel().getNodes().get(3)).setName("Studio");
    // The new class is node 3, after the three derived ones. Its one-way link to Movie is edge 4,
    // after the four derived links, and end 1 of that edge is then set to 0..*.
    draw(nd, "UniAssociation", node(nd, "Studio"), node(nd, "Movie"));
    ((MAssociation) nd.getGraphModel().getEdges().get(4)).getConnection(1).setMultiplicity(MMultiplicity.M0_N);
    // Add Indexes puts an index between each source and target of a 0..* link: the two cast links
    // and Studio's link get ActorIndex, StarIndex and MovieIndex. The links back to Movie, which
    // are not 0..*, stay direct.
    clickTool(nd, "Add Indexes");
    MIndex ai = (MIndex) node(nd, "ActorIndex");
    assertNotNull(node(nd, "StarIndex"));
    assertSame(project.getModel(), ai.getNamespace());
    assertLinks(nd, new String[] {"Movie>ActorIndex", "ActorIndex>Actor", "Movie>StarIndex",
        "StarIndex>Star", "Actor>Movie", "Star>Movie", "Studio>MovieIndex", "MovieIndex>Movie"});
    // The link from the index to Actor keeps the 0..* multiplicity.
    assertEquals(MMultiplicity.M0_N, nd.getAssociationTo(node(nd, "Actor")).getConnection(1).getMultiplicity());

    // Only Movie gets a menu in this model. Its two index links now leave from MovieMenu, and each
    // becomes an item of the menu.
    clickTool(nd, "Add Menus");
    MMenu menu = (MMenu) node(nd, "MovieMenu");
    assertLinks(nd, new String[] {"Movie>MovieMenu", "MovieMenu>ActorIndex", "ActorIndex>Actor",
        "MovieMenu>StarIndex", "StarIndex>Star", "Actor>Movie", "Star>Movie", "Studio>MovieIndex",
        "MovieIndex>Movie"});
    assertEquals(2, menu.getItems().size());
    // The first item the iterator returns is taken to be ActorIndex.
    MMenuItem item = (MMenuItem) menu.getItems().iterator().next();
    assertEquals("ActorIndex", item.getCaption());
    assertSame(ai, item.getNavigationElement());

    // Star reaches Actor only through Movie, a navigation class
    ((MNavigationClass) node(nd, "Actor")).setLandMark(true);
    // With Actor marked as a landmark, two links to it are added, Star>Actor and Studio>Actor,
    // raising the nine links to eleven.
    clickTool(nd, "Add Landmark Links");
    List l = links(nd);
    assertEquals(11, l.size());
    assertTrue(l.contains("Star>Actor"));
    assertTrue(l.contains("Studio>Actor"));
  }

  @Test
  public void navigationActionsDisabledElsewhere() {
    // No navigation action is enabled without a diagram, nor while a conceptual diagram is active.
    // Firing one anyway leaves that diagram's nodes and edges as they were. After a derivation,
    // with a navigation diagram active, all three become enabled.
    UMLAction[] actions = {ActionAddIndex.SINGLETON, ActionAddMenu.SINGLETON, ActionLandmark.SINGLETON};
    for (int i = 0; i < actions.length; i++)
      assertFalse(actions[i].shouldBeEnabled());
    UWEConceptualDiagram cd = conceptualDiagram();
    int edges = cd.getGraphModel().getEdges().size();
    for (int i = 0; i < actions.length; i++) {
      assertFalse(actions[i].shouldBeEnabled());
      actions[i].actionPerformed(null);
    }
    assertEquals(4, cd.getGraphModel().getNodes().size());
    assertEquals(edges, cd.getGraphModel().getEdges().size());
    assertTrue(messagesOf(DERIVE).isEmpty());
    for (int i = 0; i < actions.length; i++)
      assertTrue(actions[i].shouldBeEnabled());
  }

  @Test
  public void removesAccessPrimitiveAndNavigationClassWithTheirLinks() {
    UWENavigationDiagram nd = derived();
    clickTool(nd, "Add Indexes");
    MIndex si = (MIndex) node(nd, "StarIndex");
    // Removing an index also removes it from the model and restores the direct Movie>Star link,
    // whose target end, found with getToPos, keeps 0..*.
    popUpEntry(nd.presentationFor(si), "Remove From Model");
    assertNull(node(nd, "StarIndex"));
    assertNull(si.getNamespace());
    MAssociation direct = nd.getAssociationTo(node(nd, "Star"));
    assertEquals(MMultiplicity.M0_N, direct.getConnection(UWEUtil.getToPos(direct)).getMultiplicity());
    assertLinks(nd, new String[] {"Movie>ActorIndex", "ActorIndex>Actor", "Movie>Star",
        "Actor>Movie", "Star>Movie"});

    clickTool(nd, "Add Menus");
    MMenu menu = (MMenu) node(nd, "MovieMenu");
    MNavigationClass actor = (MNavigationClass) node(nd, "Actor");
    // Removing a navigation class also takes its index, its links and its menu item. The menu is
    // left with a single item, which leads to Star.
    popUpEntry(nd.presentationFor(actor), "Remove From Model");
    assertNull(actor.getNamespace());
    assertNull(node(nd, "ActorIndex"));
    assertNull(actor.getMenuItem());
    assertEquals(1, menu.getItems().size());
    assertSame(node(nd, "Star"), ((MMenuItem) menu.getItems().iterator().next()).getNavigationElement());
    assertLinks(nd, new String[] {"Movie>MovieMenu", "MovieMenu>Star", "Star>Movie"});
    // the model keeps no link that the diagram lost, and none with an end of no type
    for (Iterator it = ((MNamespace) project.getModel()).getOwnedElements().iterator(); it.hasNext();) {
      // Every association left in the model has typed ends. It is on the diagram exactly when end
      // 0 is a navigation element, so conceptual associations stay off it.
      Object o = it.next();
      if (!(o instanceof MAssociation)) continue;
      MAssociation a = (MAssociation) o;
      assertNotNull(a.getConnection(0).getType());
      assertNotNull(a.getConnection(1).getType());
      assertEquals(a.getConnection(0).getType() instanceof MNavigationElement, nd.getGraphModel().getEdges().contains(a));
    }
  }

  @Test
  public void sourceTargetAndDirectionOfLinks() {
    UWENavigationDiagram nd = new UWENavigationDiagram(project.getModel());
    MNavigationClass a = UWECoreFactory.getFactory().createUWENavigationClass();
    MNavigationClass b = UWECoreFactory.getFactory().createUWENavigationClass();
    // A new link from a to b is one-way, with a as source and b, at end 1, as target.
    MAssociation ab = nd.newAssociation(a, b);
    assertTrue(UWEUtil.uniDirected(ab));
    assertSame(a, UWEUtil.getFrom(ab));
    assertSame(b, UWEUtil.getTo(ab));
    assertEquals(1, UWEUtil.getToPos(ab));
    // Flipping navigability reverses the direction: the navigable end is the target, now b to a
    // with the target at end 0.
    ab.getConnection(0).setNavigable(true);
    ab.getConnection(1).setNavigable(false);
    assertSame(b, UWEUtil.getFrom(ab));
    assertSame(a, UWEUtil.getTo(ab));
    assertEquals(0, UWEUtil.getToPos(ab));
    // With both ends navigable the link is two-way. The list form is false when it holds such a
    // link, and getFrom and getTo then throw.
    ab.getConnection(1).setNavigable(true);
    assertFalse(UWEUtil.uniDirected(ab));
    assertFalse(UWEUtil.uniDirected(Arrays.asList(new Object[] {nd.newAssociation(a, b), ab})));
    try {
      UWEUtil.getFrom(ab);
      fail();
    } catch (RuntimeException e) { }
    try {
      UWEUtil.getTo(ab);
      fail();
    } catch (RuntimeException e) { }

    // a process link without a single navigable end leads to its process node
    MProcessNode pn = UWECoreFactory.getFactory().createProcessNode();
    // Both ends of this process link are navigable, yet the process node at end 0 is taken as the
    // target and a as the source.
    MProcessLink pl = MFactory.getDefaultFactory().createProcessLink();
    for (int i = 0; i < 2; i++) {
      MAssociationEnd e = MFactory.getDefaultFactory().createAssociationEnd();
      e.setType(i == 0 ? (MClassifier) pn : a);
      e.setNavigable(true);
      pl.addConnection(e);
    }
    assertFalse(UWEUtil.uniDirected(pl));
    assertSame(a, UWEUtil.getFrom(pl));
    assertSame(pn, UWEUtil.getTo(pl));
    assertEquals(0, UWEUtil.getToPos(pl));
  }
}
