/*
 * Tests UWEUtil. standardizeModel must build a copy of a model in which every UWE element becomes
 * a plain UML element and each UWE link survives as a tagged value holding the linked copy's UUID.
 * makeNewUweProject must give a project with one conceptual diagram. The first test builds a small
 * model with conceptual, navigation, presentation, index and menu elements, a generalization, an
 * association and a typed attribute, then checks the copy element by element. Each test starts
 * from the fresh project that HostFixture provides.
 */
package org.pelvilix.application;

import static org.junit.Assert.*;

import java.util.Iterator;

import org.junit.Test;
import org.pelvilix.HostFixture;
import org.pelvilix.kernel.Project;
import org.pelvilix.model.uml.foundation.core.CoreFactory;
import org.pelvilix.model.uml.foundation.core.UWECoreFactory;
import org.pelvilix.uml.diagram.conceptual.ui.UWEConceptualDiagram;

import ru.jallezo.uml.MFactory;
import ru.jallezo.uml.foundation.core.MAssociation;
import ru.jallezo.uml.foundation.core.MAttribute;
import ru.jallezo.uml.foundation.core.MClass;
import ru.jallezo.uml.foundation.core.MDataType;
import ru.jallezo.uml.foundation.core.MGeneralization;
import ru.jallezo.uml.foundation.core.MModelElement;
import ru.jallezo.uml.foundation.core.MNamespace;
import ru.jallezo.uml.model_management.MModel;
import ru.jallezo.uml.uwe.foundation.core.conceptual.MConceptualClass;
import ru.jallezo.uml.uwe.foundation.core.navigation.MMenu;
import ru.jallezo.uml.uwe.foundation.core.navigation.MMenuItem;
import ru.jallezo.uml.uwe.foundation.core.navigation.MNavigationClass;
import ru.jallezo.uml.uwe.foundation.core.presentation.MPresentationClass;

public class StandardizeModelTest extends HostFixture {
  /**
   * Names e and places it in the project's model, so it is among the owned elements that
   * standardizeModel copies; returns e so callers can cast it.
   */
  private MModelElement in(MModelElement e, String name) {
    e.setName(name);
    e.setNamespace((MNamespace) project.getModel());
    return e;
  }

  /**
   * Finds the single owned element of that type and name, where a null name matches any; the test
   * fails when none matches and also when a second one does.
   */
  private static MModelElement find(MModel m, Class type, String name) {
    MModelElement res = null;
    for (Iterator it = m.getOwnedElements().iterator(); it.hasNext();) {
      MModelElement e = (MModelElement) it.next();
      if (type.isInstance(e) && (name == null || name.equals(e.getName()))) {
        assertNull("twice: " + name, res);
        res = e;
      }
    }
    assertNotNull(name, res);
    return res;
  }

  private static String tag(MModelElement e, String tag) {
    // The lookup assumes the tag exists, so a missing tag ends the test with an error rather than
    // an assertion failure.
    return e.getTaggedValue(tag).getValue();
  }

  @Test
  public void exportsUweLinksAsTaggedValuesOfPlainClasses() {
    MModel model = (MModel) project.getModel();
    MDataType string = (MDataType) in(MFactory.getDefaultFactory().createDataType(), "String");
    MConceptualClass movie = (MConceptualClass) in(UWECoreFactory.getFactory().createUWEConceptualClass(), "Movie");
    MAttribute title = MFactory.getDefaultFactory().createAttribute();
    title.setName("title");
    title.setType(string);
    movie.addFeature(title);
    // A tag set by the user, included to check that existing tags survive beside the generated
    // ones.
    movie.setTaggedValue("author", "Ann");
    MModelElement docu = in(UWECoreFactory.getFactory().createUWEConceptualClass(), "Docu");
    // Docu is the child and Movie the parent, as the later checks on the copied generalization
    // expect.
    CoreFactory.getFactory().buildGeneralization(docu, movie);
    MNavigationClass nav = (MNavigationClass) in(UWECoreFactory.getFactory().createUWENavigationClass(), "MovieNav");
    nav.setConceptualClass(movie);
    MPresentationClass page = (MPresentationClass) in(UWECoreFactory.getFactory().createUWEPresentationClass(), "MoviePage");
    page.setNavigationElement(nav);
    MModelElement index = in(MFactory.getDefaultFactory().createIndex(), "MovieIndex");
    CoreFactory.getFactory().buildAssociation(nav, index).setName("movies");
    MMenu menu = (MMenu) in(MFactory.getDefaultFactory().createMenu(), "MainMenu");
    MMenuItem item = (MMenuItem) in(MFactory.getDefaultFactory().createMenuItem(), "item");
    item.setCaption("Movies");
    item.setMenu(menu);
    item.setNavigationElement(nav);
    // The count is taken once the model is complete. The original after copying and the copy must
    // both have this many owned elements, so copying neither alters the original nor adds or drops
    // elements.
    int size = model.getOwnedElements().size();

    MModel clone = UWEUtil.standardizeModel(model);
    assertEquals(size, model.getOwnedElements().size());
    assertEquals(model.getName(), clone.getName());
    assertEquals(size, clone.getOwnedElements().size());
    MClass cMovie = (MClass) find(clone, MClass.class, "Movie");
    MClass cDocu = (MClass) find(clone, MClass.class, "Docu");
    MClass cNav = (MClass) find(clone, MClass.class, "MovieNav");
    MClass cPage = (MClass) find(clone, MClass.class, "MoviePage");
    MClass cIndex = (MClass) find(clone, MClass.class, "MovieIndex");
    MClass cMenu = (MClass) find(clone, MClass.class, "MainMenu");
    for (Iterator it = clone.getOwnedElements().iterator(); it.hasNext();)
      assertEquals(-1, it.next().getClass().getName().indexOf(".uwe."));
    assertEquals("conceptualClass", tag(cMovie, "classtype"));
    assertEquals("Ann", tag(cMovie, "author"));
    assertEquals(cNav.getUUID(), tag(cMovie, "navigationclass"));
    // Docu is a conceptual class without a navigation class, and for it the tag holds the text "0"
    // rather than being left out.
    assertEquals("0", tag(cDocu, "navigationclass"));
    assertEquals(cMovie.getUUID(), tag(cNav, "conceptualclass"));
    assertEquals(cPage.getUUID(), tag(cNav, "presentationclass"));
    assertEquals(cNav.getUUID(), tag(cPage, "navigationelement"));
    assertEquals("index", tag(cIndex, "accessprimitivetype"));
    assertEquals("menu", tag(cMenu, "accessprimitivetype"));
    MDataType cString = (MDataType) find(clone, MDataType.class, "String");
    // The attribute's type must be the copied String data type rather than the original, so
    // references are remapped to the copies.
    assertSame(cString, ((MAttribute) cMovie.getFeatures().get(0)).getType());
    MAssociation a = (MAssociation) find(clone, MAssociation.class, "movies");
    // Connection order is kept: the navigation class end comes first and the index end second, as
    // they were given to buildAssociation.
    assertSame(cNav, a.getConnection(0).getType());
    assertSame(cIndex, a.getConnection(1).getType());
    MGeneralization g = (MGeneralization) find(clone, MGeneralization.class, null);
    assertSame(cMovie, g.getParent());
    assertSame(cDocu, g.getChild());
    // the menu item is a class of its own, found by its tag
    MClass cItem = null;
    for (Iterator it = clone.getOwnedElements().iterator(); it.hasNext();) {
      MModelElement e = (MModelElement) it.next();
      // The item is found just by having the tag; if no element has it, cItem stays null and the
      // tag lookups below fail.
      if (e.getTaggedValue("ismenuitem") != null) cItem = (MClass) e;
    }
    assertEquals("true", tag(cItem, "ismenuitem"));
    assertEquals("Movies", tag(cItem, "caption"));
    assertEquals(cMenu.getUUID(), tag(cItem, "menu"));
    assertEquals(cNav.getUUID(), tag(cItem, "navigationelement"));
  }

  @Test
  public void makesNewUweProjectWithConceptualDiagram() {
    // Builds a separate project rather than using the fixture's; the checks read only the returned
    // project.
    Project p = UWEUtil.makeNewUweProject();
    MModel model = (MModel) p.getModel();
    // The model gets a fixed name and a UUID, and the single diagram must be a conceptual diagram
    // whose namespace is that same model.
    assertEquals("UweModel", model.getName());
    assertNotNull(model.getUUID());
    assertEquals(1, p.getDiagrams().size());
    UWEConceptualDiagram cd = (UWEConceptualDiagram) p.getDiagrams().get(0);
    assertSame(model, cd.getNamespace());
  }
}
