/*
 * Exercises six associations of the Core package, all taken from one repository p that is built
 * anew for each test. The first test links, queries and unlinks each association through its typed
 * methods. It then hands the same pair to roundTrip with the package name, the association name,
 * both ends and a flag. The second test shows a single-valued end moving to a new value and runs
 * errorPaths over all six from parallel arrays. It also checks that the reflective add of
 * A_typedFeature_type is refused without leaving a link.
 */
package ru.jallezo.uml.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static ru.jallezo.uml.impl.AssociationChecks.errorPaths;
import static ru.jallezo.uml.impl.AssociationChecks.list;
import static ru.jallezo.uml.impl.AssociationChecks.roundTrip;

import javax.jmi.reflect.RefAssociation;
import javax.jmi.reflect.RefObject;

import org.junit.Test;

import ru.jallezo.mdf.impl.MDFOutermostPackageImpl;
import ru.jallezo.uml.foundation.core.MAChildGeneralization;
import ru.jallezo.uml.foundation.core.MAClientClientDependency;
import ru.jallezo.uml.foundation.core.MAImplementationImplementationLocation;
import ru.jallezo.uml.foundation.core.MAModelElementTaggedValue;
import ru.jallezo.uml.foundation.core.MATypeTypedValue;
import ru.jallezo.uml.foundation.core.MATypedFeatureType;
import ru.jallezo.uml.foundation.core.MArtifact;
import ru.jallezo.uml.foundation.core.MAttribute;
import ru.jallezo.uml.foundation.core.MClass;
import ru.jallezo.uml.foundation.core.MComponent;
import ru.jallezo.uml.foundation.core.MDependency;
import ru.jallezo.uml.foundation.core.MGeneralization;
import ru.jallezo.uml.foundation.core.MTagDefinition;
import ru.jallezo.uml.foundation.core.MTaggedValue;

/** The core associations of a repository, typed and reflectively, and their checks. */
public class CoreAssociationsTest {
  /**
   * JUnit 4 makes a new instance of the class for each test method, so every field here, the
   * repository included, is rebuilt and no link made by one test is seen by the other.
   */
  private final MDFOutermostPackageImpl p = new MDFOutermostPackageImpl();
  private final MClass c = (MClass) p.create(MClass.class);
  private final MGeneralization g = (MGeneralization) p.create(MGeneralization.class);
  private final MDependency d = (MDependency) p.create(MDependency.class);
  private final MArtifact art = (MArtifact) p.create(MArtifact.class);
  private final MComponent comp = (MComponent) p.create(MComponent.class);
  private final MTaggedValue tv = (MTaggedValue) p.create(MTaggedValue.class);
  private final MTagDefinition td = (MTagDefinition) p.create(MTagDefinition.class);
  private final MAttribute att = (MAttribute) p.create(MAttribute.class);

  /**
   * The association objects are looked up in p by their interface, while the model elements above
   * are made with p.create, so both sides belong to the same repository.
   */
  private final MAChildGeneralization cg = (MAChildGeneralization) p.getMetaObject(MAChildGeneralization.class);
  private final MAClientClientDependency cd = (MAClientClientDependency) p.getMetaObject(MAClientClientDependency.class);
  private final MAImplementationImplementationLocation il =
      (MAImplementationImplementationLocation) p.getMetaObject(MAImplementationImplementationLocation.class);
  private final MAModelElementTaggedValue mt = (MAModelElementTaggedValue) p.getMetaObject(MAModelElementTaggedValue.class);
  private final MATypeTypedValue ttv = (MATypeTypedValue) p.getMetaObject(MATypeTypedValue.class);
  private final MATypedFeatureType tft = (MATypedFeatureType) p.getMetaObject(MATypedFeatureType.class);

  @Test
  public void linkTestQueryAndUnlinkTheCoreAssociations() {
    // add answers true for a link that did not exist yet; a single-valued end such as getChild
    // returns the element itself and is checked with assertSame, while a many-valued end returns a
    // collection and is compared through list.
    assertTrue(cg.add(c, g));
    assertSame(c, cg.getChild(g));
    assertEquals(list(g), list(cg.getGeneralization(c)));
    // Unlinking before roundTrip hands it a pair with no link between them; the next four
    // associations keep the same order.
    assertTrue(cg.remove(c, g));
    // The last argument is false only for A_typedFeature_type, whose refAddLink the second test
    // shows throwing.
    roundTrip(p, cg, "Core", "A_child_generalization", c, g, true);

    assertTrue(cd.add(c, d));
    assertEquals(list(c), list(cd.getClient(d)));
    assertEquals(list(d), list(cd.getClientDependency(c)));
    assertTrue(cd.remove(c, d));
    roundTrip(p, cd, "Core", "A_client_clientDependency", c, d, true);

    assertTrue(il.add(art, comp));
    assertEquals(list(art), list(il.getImplementation(comp)));
    assertEquals(list(comp), list(il.getImplementationLocation(art)));
    assertTrue(il.remove(art, comp));
    roundTrip(p, il, "Core", "A_implementation_implementationLocation", art, comp, true);

    // The same tv serves as the tagged value of c here and as the typed value of td below; each
    // link is removed before the next one is made.
    assertTrue(mt.add(c, tv));
    assertSame(c, mt.getModelElement(tv));
    assertEquals(list(tv), list(mt.getTaggedValue(c)));
    assertTrue(mt.remove(c, tv));
    roundTrip(p, mt, "Core", "A_modelElement_taggedValue", c, tv, true);

    assertTrue(ttv.add(td, tv));
    assertSame(td, ttv.getType(tv));
    assertEquals(list(tv), list(ttv.getTypedValue(td)));
    assertTrue(ttv.remove(td, tv));
    roundTrip(p, ttv, "Core", "A_type_typedValue", td, tv, true);

    // refAddLink is not offered here: linked typed, then checked and unlinked reflectively
    assertTrue(tft.add(att, c));
    assertEquals(list(att), list(tft.getTypedFeature(c)));
    assertSame(c, tft.getType(att));
    // Unlike the five above, this pair is still linked when handed on, since tft.remove is never
    // called.
    roundTrip(p, tft, "Core", "A_typedFeature_type", att, c, false);
  }

  @Test
  public void aLinkMovesAndWrongCallsAreRefused() {
    // a single-valued end takes its new value off the old one's collection
    MClass c2 = (MClass) p.create(MClass.class);
    // The return values of add are not checked here, only the state after both calls.
    cg.add(c, g);
    cg.add(c2, g);
    // Trace: after the first add, c is the child of g; after the second, c2 is, so the pair (c, g)
    // no longer exists and the generalizations of c go from [g] to empty.
    assertSame(c2, cg.getChild(g));
    assertFalse(cg.exists(c, g));
    assertTrue(cg.getGeneralization(c).isEmpty());

    // The three arrays run in parallel: index i pairs an association with its name and its two
    // ends, in the order add takes them.
    RefAssociation[] as = {cg, cd, il, mt, ttv, tft};
    String[] names = {"A_child_generalization", "A_client_clientDependency", "A_implementation_implementationLocation",
        "A_modelElement_taggedValue", "A_type_typedValue", "A_typedFeature_type"};
    RefObject[][] ends = {{c, g}, {c, d}, {art, comp}, {c, tv}, {td, tv}, {att, c}};
    for (int i = 0; i < as.length; i++)
      errorPaths(p, as[i], "Core", names[i], ends[i][0], ends[i][1], as[i] != tft);
    // AssertionError is an Error, not a RuntimeException, so it escapes the catch below and fails
    // the test if refAddLink returns normally.
    try {
      tft.refAddLink(att, c);
      throw new AssertionError("refAddLink of A_typedFeature_type must be refused");
    } catch (RuntimeException e) {
      assertEquals("Not implemented.", e.getMessage());
    }
    // The refused call left no link between att and c behind.
    assertFalse(tft.exists(att, c));
  }
}
