/*
 * Drives five class proxies from the core and common behaviour packages through typed create
 * methods and reflective refCreateInstance, then checks how the proxies refuse bad calls. The
 * parallel arrays proxies, TYPES, PKG, MOF, FEATURES and args are all indexed by the same proxy
 * number, and the helper check reads values back by feature name. Each test gets its own
 * repository, so instance counts start from zero.
 */
package ru.jallezo.uml.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static ru.jallezo.uml.impl.AssociationChecks.expect;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.jmi.reflect.InvalidCallException;
import javax.jmi.reflect.InvalidNameException;
import javax.jmi.reflect.RefClass;
import javax.jmi.reflect.RefObject;
import javax.jmi.reflect.TypeMismatchException;
import javax.jmi.reflect.WrongSizeException;

import org.junit.Test;

import ru.jallezo.mdf.impl.MDFOutermostPackageImpl;
import ru.jallezo.uml.behavioral_elements.common_behavior.MUninterpretedAction;
import ru.jallezo.uml.behavioral_elements.common_behavior.MUninterpretedActionClass;
import ru.jallezo.uml.foundation.core.MComponent;
import ru.jallezo.uml.foundation.core.MComponentClass;
import ru.jallezo.uml.foundation.core.MConstraint;
import ru.jallezo.uml.foundation.core.MConstraintClass;
import ru.jallezo.uml.foundation.core.MGeneralization;
import ru.jallezo.uml.foundation.core.MGeneralizationClass;
import ru.jallezo.uml.foundation.core.MInterface;
import ru.jallezo.uml.foundation.core.MInterfaceClass;
import ru.jallezo.uml.foundation.data_types.MActionExpression;
import ru.jallezo.uml.foundation.data_types.MBooleanExpression;
import ru.jallezo.uml.foundation.data_types.MIterationExpression;
import ru.jallezo.uml.foundation.data_types.MObjectSetExpression;
import ru.jallezo.uml.foundation.data_types.MVisibilityKind;

/** Creating elements through the class proxies, typed and reflectively, and the proxies' checks. */
public class ClassProxiesTest {
  /**
   * Short names that keep the argument tables readable.
   */
  private static final Boolean T = Boolean.TRUE, F = Boolean.FALSE;
  private static final MVisibilityKind PUB = MVisibilityKind.PUBLIC;
  private final MDFOutermostPackageImpl p = new MDFOutermostPackageImpl();
  private final MGeneralizationClass gc = (MGeneralizationClass) p.getMetaObject(MGeneralizationClass.class);
  private final MInterfaceClass ic = (MInterfaceClass) p.getMetaObject(MInterfaceClass.class);
  private final MConstraintClass cc = (MConstraintClass) p.getMetaObject(MConstraintClass.class);
  private final MComponentClass kc = (MComponentClass) p.getMetaObject(MComponentClass.class);
  private final MUninterpretedActionClass uc = (MUninterpretedActionClass) p.getMetaObject(MUninterpretedActionClass.class);

  /**
   * Index i here matches index i in TYPES, PKG, MOF, FEATURES and args, so reordering one array
   * means reordering all of them.
   */
  private final RefClass[] proxies = {gc, ic, cc, kc, uc};
  private static final Class[] TYPES = {MGeneralization.class, MInterface.class, MConstraint.class, MComponent.class,
      MUninterpretedAction.class};
  private static final String[] PKG = {"Core", "Core", "Core", "Core", "Common_Behavior"};
  private static final String[] MOF = {"Generalization", "Interface", "Constraint", "Component", "UninterpretedAction"};
  /** Each proxy's attributes, in the order of its create arguments. */
  private static final String[][] FEATURES = {
      {"name", "visibility", "isSpecification", "discriminator"},
      {"name", "visibility", "isSpecification", "isRoot", "isLeaf", "isAbstract"},
      {"name", "visibility", "isSpecification", "body"},
      {"name", "visibility", "isSpecification", "isRoot", "isLeaf", "isAbstract"},
      {"name", "visibility", "isSpecification", "recurrence", "target", "isAsynchronous", "script"}};
  /**
   * These expression values are made once and reused, so what a proxy stores can be compared
   * against what was passed.
   */
  private final MBooleanExpression body = new MBooleanExpression("OCL", "size > 0");
  private final MIterationExpression rec = new MIterationExpression("Java", "3");
  private final MObjectSetExpression target = new MObjectSetExpression("Java", "all");
  private final MActionExpression script = new MActionExpression("Java", "run()");
  /** Valid reflective arguments for each proxy. */
  private final Object[][] args = {
      {"g", MVisibilityKind.PRIVATE, T, "disc"},
      {"i", MVisibilityKind.PROTECTED, T, T, F, F},
      {"c", MVisibilityKind.PACKAGE, T, body},
      {"k", MVisibilityKind.PROTECTED, T, T, F, F},
      {"u", MVisibilityKind.PRIVATE, T, rec, target, F, script}};

  /** o is an instance of proxy i's metaclass whose attributes read back as values. */
  private static void check(RefObject o, int i, Object[] values) {
    // The object must implement the proxy's typed interface.
    assertTrue(TYPES[i].isInstance(o));
    // Only as many features are compared as values were given, taken in FEATURES order.
    for (int j = 0; j < values.length; j++)
      assertEquals(FEATURES[i][j], values[j], o.refGetValue(FEATURES[i][j]));
  }

  @Test
  public void createThroughTheClassProxiesAndListAllOfAType() {
    // The typed create methods take the same values as the reflective lists, and false arguments
    // read back as Boolean.FALSE.
    check(gc.createMGeneralization("g1", PUB, false, "d1"), 0, new Object[] {"g1", PUB, F, "d1"});
    check(ic.createMInterface("i1", PUB, false, true, false, true), 1, new Object[] {"i1", PUB, F, T, F, T});
    check(cc.createMConstraint("c1", PUB, false, body), 2, new Object[] {"c1", PUB, F, body});
    check(kc.createMComponent("k1", PUB, false, true, false, true), 3, new Object[] {"k1", PUB, F, T, F, T});
    check(uc.createMUninterpretedAction("u1", PUB, false, rec, target, true, script), 4,
        new Object[] {"u1", PUB, F, rec, target, T, script});
    for (int i = 0; i < proxies.length; i++) {
      RefObject o = proxies[i].refCreateInstance(Arrays.asList(args[i]));
      check(o, i, args[i]);
      // An empty argument list creates an instance with no attributes set.
      RefObject blank = proxies[i].refCreateInstance(Collections.EMPTY_LIST);
      assertTrue(TYPES[i].isInstance(blank));
      assertNull(blank.refGetValue("name"));
      // There are three instances per type: one from the typed create above, the reflective one
      // and the blank one.
      Collection all = proxies[i].refAllOfType();
      assertEquals(MOF[i], 3, all.size());
      assertTrue(all.contains(o) && all.contains(blank));
    }
  }

  @Test
  public void refCreateInstanceChecksItsArguments() {
    for (int i = 0; i < proxies.length; i++) {
      final RefClass c = proxies[i];
      RefObject meta = p.getMofMetaObject(PKG[i], MOF[i]);
      // A null argument list is a NullPointerException that carries a message.
      Exception e = create(c, null);
      expect(NullPointerException.class, null, e);
      assertNotNull(e.getMessage());
      // One argument too many is a WrongSizeException naming the metaclass.
      List longer = new ArrayList(Arrays.asList(args[i]));
      longer.add("x");
      expect(WrongSizeException.class, meta, create(c, longer));
      // Each slot in turn gets a plain Object. The exception must give the valid argument's class
      // as the expected type and the Object itself as the object in error; for example, replacing
      // the generalization's discriminator "disc" expects String.
      for (int j = 0; j < args[i].length; j++) {
        List l = new ArrayList(Arrays.asList(args[i]));
        Object bad = new Object();
        l.set(j, bad);
        TypeMismatchException t = (TypeMismatchException) create(c, l);
        expect(TypeMismatchException.class, meta, t);
        assertEquals(FEATURES[i][j], args[i][j].getClass(), t.getExpectedType());
        assertSame(bad, t.getObjectInError());
      }
      // None of the refused calls above may have created an instance, so the extent is still
      // empty.
      assertTrue("a refused call creates nothing", c.refAllOfType().isEmpty());
    }
  }

  @Test
  public void operationsEnumsAndStructsAreRefused() {
    // The metaclass Core Class belongs to none of these proxies, so it serves as a wrong meta
    // object.
    final RefObject other = p.getMofMetaObject("Core", "Class");
    final List none = Collections.EMPTY_LIST;
    for (int i = 0; i < proxies.length; i++) {
      final RefClass c = proxies[i];
      RefObject meta = p.getMofMetaObject(PKG[i], MOF[i]);
      // An operation named op is unknown to every proxy here, and an operation given as a foreign
      // meta object is an invalid call naming this proxy's metaclass.
      expect(InvalidNameException.class, null, new Attempt() { void run() throws Exception { c.refInvokeOperation("op", none); } }.thrown());
      expect(InvalidCallException.class, meta, new Attempt() { void run() throws Exception { c.refInvokeOperation(other, none); } }.thrown());
      // For enums, a null meta object or name is a NullPointerException, a foreign meta object is
      // an invalid call, and an unknown name is an InvalidNameException.
      expect(NullPointerException.class, null, new Attempt() { void run() { c.refCreateEnum((RefObject) null, "l"); } }.thrown());
      expect(InvalidCallException.class, meta, new Attempt() { void run() { c.refCreateEnum(other, "l"); } }.thrown());
      expect(NullPointerException.class, null, new Attempt() { void run() { c.refCreateEnum((String) null, "l"); } }.thrown());
      expect(InvalidNameException.class, null, new Attempt() { void run() { c.refCreateEnum("Kind", "l"); } }.thrown());
      // Struct creation with a null name or a null meta object must fail with a
      // NullPointerException that has a message.
      Exception e = new Attempt() { void run() { c.refCreateStruct((String) null, none); } }.thrown();
      expect(NullPointerException.class, null, e);
      assertNotNull(e.getMessage());
      e = new Attempt() { void run() { c.refCreateStruct((RefObject) null, none); } }.thrown();
      expect(NullPointerException.class, null, e);
      assertNotNull(e.getMessage());
      // Unknown struct names and foreign meta objects both give InvalidNameException here, unlike
      // the enum case.
      expect(InvalidNameException.class, null, new Attempt() { void run() { c.refCreateStruct("Range", none); } }.thrown());
      expect(InvalidNameException.class, null, new Attempt() { void run() { c.refCreateStruct(other, none); } }.thrown());
    }
  }

  /**
   * c and l are final so the anonymous Attempt can capture them.
   */
  private static Exception create(final RefClass c, final List l) {
    return new Attempt() { void run() { c.refCreateInstance(l); } }.thrown();
  }
}
