/*
 * Exercises the pop-up actions that link a navigation class to a conceptual class, and a
 * presentation class to a navigation element. Each node is added straight to a diagram's graph
 * model to get its figure, and the pop-up entry is found by its localized text and clicked. The
 * dialog it opens is answered through the fixture's answering helper. The list that helper returns
 * is expected to be empty when the link is made, to hold the warning text when the chosen name is
 * not offered, and to hold "OK disabled" when no choice is left. The tests check both ends of each
 * link and the name and features carried over.
 */
package org.pelvilix.uml.ui;

import static org.junit.Assert.*;

import java.util.Arrays;
import java.util.List;
import java.util.Vector;

import javax.swing.JMenuItem;

import org.junit.Test;
import org.pelvilix.HostFixture;
import org.pelvilix.i18n.Translator;
import org.pelvilix.model.uml.foundation.core.UWECoreFactory;
import org.pelvilix.uml.diagram.navigation.ui.UWENavigationDiagram;
import org.pelvilix.uml.diagram.presentation.ui.UWEPresentationDiagram;
import org.pelvilix.uml.diagram.ui.FigNodeModelElement;
import org.pelvilix.uml.diagram.ui.UWEDiagram;
import org.tigris.gef.graph.MutableGraphModel;

import ru.jallezo.uml.MFactory;
import ru.jallezo.uml.foundation.core.MAttribute;
import ru.jallezo.uml.foundation.core.MModelElement;
import ru.jallezo.uml.foundation.core.MNamespace;
import ru.jallezo.uml.uwe.foundation.core.conceptual.MConceptualClass;
import ru.jallezo.uml.uwe.foundation.core.navigation.MNavigationClass;
import ru.jallezo.uml.uwe.foundation.core.navigation.MNavigationElement;
import ru.jallezo.uml.uwe.foundation.core.presentation.MPresentationClass;

public class LinkDialogsTest extends HostFixture {
  /**
   * Text the link dialog is expected to report when the choice named is not among those offered.
   */
  private static final String WARNING = "Haven't you forgot anything?";

  /**
   * Returns e itself, so callers can cast it back to its own type.
   */
  private Object inModel(MModelElement e, String name) {
    e.setName(name);
    e.setNamespace((MNamespace) project.getModel());
    return e;
  }

  /** The figure of a new node of d. */
  private static FigNodeModelElement draw(UWEDiagram d, MModelElement node) {
    ((MutableGraphModel) d.getGraphModel()).addNode(node);
    // Adding the node to the graph model is what makes its figure; the cast expects a node figure.
    return (FigNodeModelElement) d.presentationFor(node);
  }

  /** Chooses the pop-up entry of fig with that key, answering its dialog with choice. */
  private static List popUp(final FigNodeModelElement fig, final String key, String choice) {
    return answering(new Runnable() {
      public void run() {
        // The pop-up is built with a null trigger; entries that are not JMenuItem, such as
        // separators, are skipped.
        Vector items = fig.getPopUpActions(null);
        for (int i = 0; i < items.size(); i++)
          if (items.get(i) instanceof JMenuItem
              && Translator.localize(key).equals(((JMenuItem) items.get(i)).getText()))
            ((JMenuItem) items.get(i)).doClick();
      }
    }, choice);
  }

  private MConceptualClass conceptual(String name) {
    return (MConceptualClass) inModel(UWECoreFactory.getFactory().createUWEConceptualClass(), name);
  }

  @Test
  public void linksNavigationClassToFreeConceptualClass() {
    MConceptualClass movie = conceptual("Movie");
    MAttribute title = MFactory.getDefaultFactory().createAttribute();
    title.setName("title");
    // The attribute belongs to the conceptual class; linking must give the navigation class a copy
    // of its own.
    movie.addFeature(title);
    UWENavigationDiagram nd = new UWENavigationDiagram(project.getModel());
    MNavigationClass nc = UWECoreFactory.getFactory().createUWENavigationClass();
    FigNodeModelElement fig = draw(nd, nc);
    // An empty list means Movie was accepted without any message.
    assertTrue(popUp(fig, "uwecoreaction.set-conceptual-class", "Movie").isEmpty());
    assertSame(movie, nc.getConceptualClass());
    assertSame(nc, movie.getNavigationClass());
    // The figure's name now follows the linked conceptual class.
    assertEquals("Movie", fig.getNameFig().getText());
    assertEquals(1, nc.getFeatures().size());
    assertEquals("title", ((MAttribute) nc.getFeatures().get(0)).getName());
    // The name is the same but the object is not: features are copied, not shared.
    assertNotSame(title, nc.getFeatures().get(0));
  }

  @Test
  public void linksPresentationClassToFreeNavigationElement() {
    Object index = inModel(MFactory.getDefaultFactory().createIndex(), "MovieIndex");
    UWEPresentationDiagram pd = new UWEPresentationDiagram(project.getModel());
    MPresentationClass pc = UWECoreFactory.getFactory().createUWEPresentationClass();
    FigNodeModelElement fig = draw(pd, pc);
    assertTrue(popUp(fig, "uwecoreaction.set-navigation-element", "MovieIndex").isEmpty());
    assertSame(index, pc.getNavigationElement());
    assertSame(pc, ((MNavigationElement) index).getPresentationClass());
    // The presentation class takes over the navigation element's name, and its figure shows it.
    assertEquals("MovieIndex", pc.getName());
    assertEquals("MovieIndex", fig.getNameFig().getText());
  }

  @Test
  public void offersOnlyFreeElementsAndWarnsWithoutChoice() {
    List warned = Arrays.asList(new String[] {WARNING});
    List disabled = Arrays.asList(new String[] {"OK disabled"});
    // conceptual classes: one not navigation relevant, one taken, one free
    conceptual("Log").setNavigationRelevant(false);
    // Actor already has a navigation class, so it is taken and not offered either.
    conceptual("Actor").setNavigationClass(UWECoreFactory.getFactory().createUWENavigationClass());
    MConceptualClass movie = conceptual("Movie");
    UWENavigationDiagram nd = new UWENavigationDiagram(project.getModel());
    MNavigationClass nc = UWECoreFactory.getFactory().createUWENavigationClass();
    FigNodeModelElement fig = draw(nd, nc);
    // Naming a choice that is not offered yields the warning and links nothing, as the null check
    // after the two attempts confirms.
    assertEquals(warned, popUp(fig, "uwecoreaction.set-conceptual-class", "Log"));
    assertEquals(warned, popUp(fig, "uwecoreaction.set-conceptual-class", "Actor"));
    assertNull(nc.getConceptualClass());
    // With Movie now taken by nc, no conceptual class is free, so the next dialog keeps OK
    // disabled.
    movie.setNavigationClass(nc);
    MNavigationClass nc2 = UWECoreFactory.getFactory().createUWENavigationClass();
    assertEquals(disabled, popUp(draw(nd, nc2), "uwecoreaction.set-conceptual-class", null));

    // navigation elements: one taken, one free
    MNavigationClass taken = (MNavigationClass) inModel(UWECoreFactory.getFactory().createUWENavigationClass(), "Taken");
    // Taken already has a presentation class, so it is not offered.
    taken.setPresentationClass(UWECoreFactory.getFactory().createUWEPresentationClass());
    Object index = inModel(MFactory.getDefaultFactory().createIndex(), "MovieIndex");
    // nc and nc2 also get presentation classes, so neither counts as free.
    nc.setPresentationClass(UWECoreFactory.getFactory().createUWEPresentationClass());
    nc2.setPresentationClass(UWECoreFactory.getFactory().createUWEPresentationClass());
    UWEPresentationDiagram pd = new UWEPresentationDiagram(project.getModel());
    MPresentationClass pc = UWECoreFactory.getFactory().createUWEPresentationClass();
    fig = draw(pd, pc);
    assertEquals(warned, popUp(fig, "uwecoreaction.set-navigation-element", "Taken"));
    assertNull(pc.getNavigationElement());
    ((MNavigationElement) index).setPresentationClass(pc);
    assertEquals(disabled, popUp(draw(pd, UWECoreFactory.getFactory().createUWEPresentationClass()),
        "uwecoreaction.set-navigation-element", null));
  }
}
