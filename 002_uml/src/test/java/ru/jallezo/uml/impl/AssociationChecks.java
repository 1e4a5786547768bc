/*
 * Holds the reflective checks that each association proxy is run through, given the repository,
 * the proxy, the MOF package and association names, and one object for each end. End meta objects
 * are looked up by their position in the association's contents. Every failing call goes through
 * call() and is judged by expect().
 */
package ru.jallezo.uml.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.jmi.model.AssociationEnd;
import javax.jmi.reflect.InvalidCallException;
import javax.jmi.reflect.JmiException;
import javax.jmi.reflect.RefAssociation;
import javax.jmi.reflect.RefObject;
import javax.jmi.reflect.TypeMismatchException;

import ru.jallezo.mdf.impl.MDFOutermostPackageImpl;

/** What every association proxy must do, reflectively: shared by the core and behaviour association tests. */
final class AssociationChecks {
  /**
   * Static helpers only; the class is never instantiated.
   */
  private AssociationChecks() {
  }

  /**
   * Turns a single-valued end's result into a one-element list and copies a collection into a
   * list, so both kinds compare with List equality; null becomes a list holding null.
   */
  static ArrayList list(Object o) {
    return o instanceof Collection ? new ArrayList((Collection) o) : new ArrayList(Collections.singletonList(o));
  }

  /** The two ends of association name in package pkg, as a caller finds them. */
  static AssociationEnd end(MDFOutermostPackageImpl p, String pkg, String name, int i) {
    // Elements 0 and 1 of the association's contents are taken as its two ends.
    return (AssociationEnd) ((List) p.getMofMetaObject(pkg, name).refGetValue("contents")).get(i);
  }

  /**
   * Links one (first end) and two (second end) reflectively, unless addable is false and the
   * caller has linked them already; both ends must see the link through both refQuery overloads.
   * Then it unlinks them, and neither end sees it any more.
   */
  static void roundTrip(MDFOutermostPackageImpl p, RefAssociation a, String pkg, String name,
      RefObject one, RefObject two, boolean addable) {
    AssociationEnd e1 = end(p, pkg, name, 0), e2 = end(p, pkg, name, 1);
    if (addable) {
      assertTrue(a.refAddLink(one, two));
      assertFalse("a link is held once", a.refAddLink(one, two));
    }
    assertTrue(a.refLinkExists(one, two));
    List ones = Collections.singletonList(one), twos = Collections.singletonList(two);
    // Querying by the second end, given the first object, yields only the second object. The next
    // lines check the reverse direction, by end name and by end object.
    assertEquals(twos, new ArrayList(a.refQuery(e2.getName(), one)));
    assertEquals(twos, new ArrayList(a.refQuery(e2, one)));
    assertEquals(ones, new ArrayList(a.refQuery(e1.getName(), two)));
    assertEquals(ones, new ArrayList(a.refQuery(e1, two)));
    assertTrue(a.refRemoveLink(one, two));
    assertFalse(a.refLinkExists(one, two));
    // After removal, neither query direction may still return the other object.
    assertFalse(a.refQuery(e2, one).contains(two));
    assertFalse(a.refQuery(e1.getName(), two).contains(one));
    assertFalse("nothing left to remove", a.refRemoveLink(one, two));
  }

  /**
   * The checks of refLinkExists, refAddLink (if addable), refRemoveLink and both refQuery
   * overloads: a wrong or null end object gives TypeMismatchException, an unknown end name or an
   * end of another association or package gives InvalidCallException; each names the association.
   */
  static void errorPaths(MDFOutermostPackageImpl p, RefAssociation a, String pkg, String name,
      RefObject one, RefObject two, boolean addable) {
    // Every expected JMI exception must name this association's meta object as the element in
    // error.
    RefObject meta = p.getMofMetaObject(pkg, name);
    RefObject wrong = p.getMofMetaObject(pkg, "Class"); // a RefObject of neither end's type
    // Without addable, refAddLink is left out of the checks.
    String[] ops = addable ? new String[] {"exists", "add", "remove"} : new String[] {"exists", "remove"};
    for (int i = 0; i < ops.length; i++) {
      // Each operation is tried with the wrong object and with null, in each position, and must
      // refuse with TypeMismatchException.
      expect(TypeMismatchException.class, meta, call(a, ops[i], wrong, two));
      expect(TypeMismatchException.class, meta, call(a, ops[i], one, wrong));
      expect(TypeMismatchException.class, meta, call(a, ops[i], null, two));
      expect(TypeMismatchException.class, meta, call(a, ops[i], one, null));
    }
    for (int i = 0; i < 2; i++) {
      AssociationEnd e = end(p, pkg, name, i);
      // Both query overloads refuse a query object of the wrong type, whether the end is given by
      // name or as an object.
      expect(TypeMismatchException.class, meta, call(a, "query", e.getName(), wrong));
      expect(TypeMismatchException.class, meta, call(a, "queryEnd", e, wrong));
      // the same end name, but in another association or in another package
      expect(InvalidCallException.class, meta, call(a, "queryEnd", end(p, pkg, "A_" + e.getName() + "_other", 0), one));
      // A matching name is not enough: these ends belong elsewhere and must be refused.
      expect(InvalidCallException.class, meta, call(a, "queryEnd", end(p, "Other", name, i), one));
    }
    // An unknown or null end name, and a null end object, are invalid calls rather than type
    // mismatches.
    expect(InvalidCallException.class, meta, call(a, "query", "unknown", one));
    expect(InvalidCallException.class, meta, call(a, "query", null, one));
    expect(InvalidCallException.class, meta, call(a, "queryEnd", null, one));
  }

  /** Runs op on a and answers what it threw, or null. */
  static Exception call(RefAssociation a, String op, Object x, RefObject y) {
    // Depending on op, x is an end object, an end name or an end's RefObject; any op other than
    // the four names runs the query by name.
    try {
      if (op.equals("exists"))
        a.refLinkExists((RefObject) x, y);
      else if (op.equals("add"))
        a.refAddLink((RefObject) x, y);
      else if (op.equals("remove"))
        a.refRemoveLink((RefObject) x, y);
      else if (op.equals("queryEnd"))
        a.refQuery((AssociationEnd) x, y);
      else
        a.refQuery((String) x, y);
    } catch (Exception e) {
      // Any exception, including a ClassCastException from the casts above, is returned for
      // expect() to judge by its class.
      return e;
    }
    return null;
  }

  /** e is exactly of class c and, if meta is given, names meta as the element in error. */
  static void expect(Class c, RefObject meta, Exception e) {
    assertNotNull("expected " + c.getName(), e);
    // The class must match exactly; a subclass fails.
    assertEquals(c, e.getClass());
    // With a null meta only the class is checked. Callers pass null for NullPointerException,
    // which the cast to JmiException would reject.
    if (meta != null)
      assertSame(meta, ((JmiException) e).getElementInError());
  }
}
