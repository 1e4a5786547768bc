/*
 * Checks, through the default factory, that the model keeps both sides of every link in step and
 * that remove() detaches an element from all its links and from the default repository. It also
 * checks that listeners receive property events, that kind constants map to and from their int
 * values, and how multiplicities combine their ranges. The removal test relies on elements from f
 * living in the default repository, which it searches at the end.
 */
package ru.jallezo.uml;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;

import ru.jallezo.mdf.impl.MDFOutermostPackageImpl;
import ru.jallezo.uml.foundation.core.MAssociation;
import ru.jallezo.uml.foundation.core.MAssociationEnd;
import ru.jallezo.uml.foundation.core.MAttribute;
import ru.jallezo.uml.foundation.core.MClass;
import ru.jallezo.uml.foundation.core.MOperation;
import ru.jallezo.uml.foundation.core.MTaggedValue;
import ru.jallezo.uml.foundation.data_types.MAggregationKind;
import ru.jallezo.uml.foundation.data_types.MCallConcurrencyKind;
import ru.jallezo.uml.foundation.data_types.MChangeableKind;
import ru.jallezo.uml.foundation.data_types.MMultiplicity;
import ru.jallezo.uml.foundation.data_types.MMultiplicityRange;
import ru.jallezo.uml.foundation.data_types.MParameterDirectionKind;
import ru.jallezo.uml.foundation.data_types.MPseudostateKind;
import ru.jallezo.uml.foundation.data_types.MScopeKind;
import ru.jallezo.uml.foundation.data_types.MVisibilityKind;
import ru.jallezo.uml.model_management.MPackage;

/** The model rules that the plug-in rests on: consistent ends, remove(), events, kinds, multiplicities. */
public class ModelConsistencyTest {
  /**
   * Elements made here go to the default repository, which the removal test searches with
   * mdfAllObjects.
   */
  private final MFactory f = MFactory.getDefaultFactory();

  @Test
  public void bothEndsStayConsistentOnSetAddAndRemove() {
    MPackage p1 = f.createPackage(), p2 = f.createPackage();
    MClass c = f.createClass();
    c.setNamespace(p1);
    // The owned elements are copied into a list so they compare by content with the singleton
    // list.
    assertEquals(Collections.singletonList(c), new ArrayList(p1.getOwnedElements()));
    // Setting a new namespace must also drop c from its old owner, p1.
    c.setNamespace(p2);
    assertTrue(p1.getOwnedElements().isEmpty());
    assertEquals(Collections.singletonList(c), new ArrayList(p2.getOwnedElements()));
    // Removing from the owning side clears the owned side's namespace, and adding from that side
    // sets the namespace again.
    p2.removeOwnedElement(c);
    assertNull(c.getNamespace());
    p1.addOwnedElement(c);
    assertSame(p1, c.getNamespace());

    MAttribute a = f.createAttribute();
    MOperation o = f.createOperation();
    a.setOwner(c);
    c.addFeature(o);
    // Features keep insertion order: a was attached from its own side first, then o from the class
    // side.
    assertEquals(Arrays.asList(new Object[] {a, o}), c.getFeatures());
    assertSame(c, o.getOwner());
    // Replacing the whole feature list detaches every feature that is not in the new list, here a.
    c.setFeatures(Collections.singletonList(o));
    assertNull(a.getOwner());
    c.removeFeature(o);
    assertNull(o.getOwner());

    MAssociation as = f.createAssociation();
    MAssociationEnd e0 = f.createAssociationEnd(), e1 = f.createAssociationEnd();
    as.addConnection(e0);
    e1.setAssociation(as);
    // Connections keep the order they were made in, whichever side made the link.
    assertEquals(Arrays.asList(new Object[] {e0, e1}), as.getConnections());
    assertSame(as, e0.getAssociation());
    e0.setType(c);
    // Setting an end's type also registers the end with that class.
    assertEquals(Collections.singletonList(e0), new ArrayList(c.getAssociationEnds()));
    as.removeConnection(e1);
    assertNull(e1.getAssociation());
  }

  @Test
  public void removeTakesAnElementOutOfEveryAssociation() {
    MPackage p = f.createPackage();
    MClass c = f.createClass(), t = f.createClass();
    c.setNamespace(p);
    MAttribute a = f.createAttribute();
    c.addFeature(a);
    a.setType(t);
    // A second value under the same tag name replaces the first, so one tagged value remains,
    // holding v2.
    c.setTaggedValue("k", "v1");
    c.setTaggedValue("k", "v2");
    assertEquals(1, c.getTaggedValues().size());
    MTaggedValue tv = c.getTaggedValue("k");
    assertEquals("v2", tv.getValue());
    assertSame(c, tv.getModelElement());
    MAssociation as = f.createAssociation();
    MAssociationEnd e0 = f.createAssociationEnd(), e1 = f.createAssociationEnd();
    as.setConnections(Arrays.asList(new Object[] {e0, e1}));
    e0.setType(c);
    e1.setType(t);

    as.remove(); // its ends go with it
    assertNull(e0.getAssociation());
    assertTrue(c.getAssociationEnds().isEmpty());
    assertTrue(t.getAssociationEnds().isEmpty());
    MAssociation link = f.createAssociation();
    MAssociationEnd l0 = f.createAssociationEnd(), l1 = f.createAssociationEnd();
    link.setConnections(Arrays.asList(new Object[] {l0, l1}));
    l0.setType(c);
    l1.setType(t);
    link.setNamespace(p);
    // The link is placed in p first so the test can see it leave its namespace when t, the type of
    // both a and l1, goes.
    t.remove(); // what it typed loses its type; its associations go with it
    assertNull(a.getType());
    assertNull(link.getNamespace());
    assertTrue(c.getAssociationEnds().isEmpty());
    c.remove(); // a class's features and tagged values go with it
    assertTrue(p.getOwnedElements().isEmpty());
    assertNull(a.getOwner());
    assertNull(tv.getModelElement());
    // After the removals, only p among these elements stays in the default repository.
    List all = MDFOutermostPackageImpl.getDefault().mdfAllObjects();
    assertFalse(all.contains(c) || all.contains(a) || all.contains(tv) || all.contains(as) || all.contains(e1) || all.contains(t)
        || all.contains(link));
    assertTrue(all.contains(p));
  }

  @Test
  public void eventsReachTheRegisteredListeners() {
    final MClass c = f.createClass();
    final MAttribute a = f.createAttribute();
    final List got = new ArrayList();
    // Each event becomes text such as c.name: A > B, with c and a shown by letter and other values
    // by String.valueOf.
    MElementListener l = new MElementListener() {
      public void propertySet(MElementEvent e) {
        got.add(name(e.getSource()) + "." + e.getName() + ": " + name(e.getOldValue()) + " > " + name(e.getNewValue()));
      }

      String name(Object o) {
        return o == c ? "c" : o == a ? "a" : String.valueOf(o);
      }
    };
    c.addMElementListener(l);
    a.addMElementListener(l);
    c.setName("A");
    c.setName("B");
    c.addFeature(a);
    c.removeFeature(a);
    a.setOwner(c);
    c.removeMElementListener(l);
    a.removeMElementListener(l);
    c.setName("C");
    a.setOwner(null);
    // The events are compared as sets because their order across the two listened objects is not
    // checked; the size check below counts the repeats.
    assertEquals(new HashSet(Arrays.asList(new String[] {"c.name: null > A", "c.name: A > B",
        "c.feature: null > a", "a.owner: null > c", "c.feature: a > null", "a.owner: c > null"})), new HashSet(got));
    // The count of eight is two renames plus two events each for addFeature, removeFeature and
    // setOwner(c). The rename to C and setOwner(null) come after the listeners are removed and add
    // nothing.
    assertEquals(8, got.size()); // the last two again, from setOwner
  }

  @Test
  public void kindsRoundTripThroughTheirValues() throws Exception {
    Class[] kinds = {MVisibilityKind.class, MAggregationKind.class, MScopeKind.class, MChangeableKind.class,
        MCallConcurrencyKind.class, MParameterDirectionKind.class, MPseudostateKind.class};
    // For each kind, reflection finds forValue(int) and getValue() and walks the kind's public
    // static constants.
    for (int i = 0; i < kinds.length; i++) {
      Method forValue = kinds[i].getMethod("forValue", new Class[] {int.class});
      Method getValue = kinds[i].getMethod("getValue", new Class[0]);
      Set values = new HashSet();
      Field[] fs = kinds[i].getFields();
      for (int j = 0; j < fs.length; j++) {
        // Only static fields of the kind's own type are its constants; all other fields are
        // skipped.
        if (!Modifier.isStatic(fs[j].getModifiers()) || fs[j].getType() != kinds[i])
          continue;
        Object k = fs[j].get(null);
        Object v = getValue.invoke(k, new Object[0]);
        assertTrue(fs[j].getName() + " has a value of its own", values.add(v));
        // forValue must return the very same constant, not an equal copy.
        assertSame(k, forValue.invoke(null, new Object[] {v}));
      }
      // Requiring at least two constants means a kind whose fields were all skipped cannot pass.
      assertTrue(kinds[i].getName(), values.size() >= 2);
      try {
        // Reflection wraps what forValue throws in InvocationTargetException. The AssertionError
        // for a missing throw is not caught by that catch, so it fails the test.
        forValue.invoke(null, new Object[] {Integer.valueOf(99)});
        throw new AssertionError(kinds[i].getName() + ".forValue(99)");
      } catch (InvocationTargetException e) {
        assertEquals(IllegalArgumentException.class, e.getCause().getClass());
      }
    }
  }

  @Test
  public void multiplicityRanges() {
    assertEquals(1, MMultiplicity.M1_1.getLower());
    assertEquals(1, MMultiplicity.M1_1.getUpper());
    // An upper bound of -1 stands for an unbounded upper limit.
    assertEquals(-1, MMultiplicity.M0_N.getUpper());
    MMultiplicity m = new MMultiplicity(Arrays.asList(new Object[] {new MMultiplicityRange(4, 6), new MMultiplicityRange(2, 3)}));
    // Over the ranges 4..6 and 2..3, the lower bound is the least lower, 2, and the upper bound is
    // the greatest upper, 6.
    assertEquals(2, m.getLower());
    assertEquals(6, m.getUpper());
    // An unbounded range wins: 3..-1 together with 0..1 gives an upper bound of -1, not 1.
    assertEquals(-1, new MMultiplicity(Arrays.asList(new Object[] {new MMultiplicityRange(3, -1), new MMultiplicityRange(0, 1)})).getUpper());
  }
}
