/*
 * Checks a terminate action made through its class proxy in a fresh repository. It must have the
 * expected implementation class, class proxy and MOF meta-object. Values written reflectively must
 * show through the typed accessors, and the other way round. Unknown names, wrong value types,
 * RefObjects that are not features, and every operation or constraint check must be refused. Each
 * refusal is captured by an anonymous Attempt whose thrown() yields the exception, which expect
 * then checks against a class and either null or t's meta-object.
 */
package ru.jallezo.uml.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static ru.jallezo.uml.impl.AssociationChecks.expect;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.jmi.reflect.InvalidCallException;
import javax.jmi.reflect.InvalidNameException;
import javax.jmi.reflect.RefObject;
import javax.jmi.reflect.TypeMismatchException;

import org.junit.Test;

import ru.jallezo.mdf.impl.MDFMetaObject;
import ru.jallezo.mdf.impl.MDFOutermostPackageImpl;
import ru.jallezo.uml.behavioral_elements.common_behavior.MTerminateAction;
import ru.jallezo.uml.behavioral_elements.common_behavior.MTerminateActionClass;
import ru.jallezo.uml.foundation.data_types.MActionExpression;
import ru.jallezo.uml.impl.behavioral_elements.common_behavior.UMLTerminateActionImpl;

/** A terminate action answers reflective reads and writes and refuses operations and constraint checks. */
public class TerminateActionTest {
  /**
   * Rebuilt for each test by JUnit 4, so refAllOfType in the first test sees only t.
   */
  private final MDFOutermostPackageImpl p = new MDFOutermostPackageImpl();
  private final MTerminateActionClass tc = (MTerminateActionClass) p.getMetaObject(MTerminateActionClass.class);
  private final MTerminateAction t = tc.createMTerminateAction();
  /**
   * Raw empty list passed as the argument list of refInvokeOperation.
   */
  private final List none = Collections.EMPTY_LIST;

  @Test
  public void readsAndWritesReflectivelyAndRefusesOperationsAndConstraintChecks() {
    assertTrue(t instanceof UMLTerminateActionImpl);
    assertSame(tc, t.refClass());
    assertSame(p.getMofMetaObject("Common_Behavior", "TerminateAction"), t.refMetaObject());
    // refAllOfType is copied into an ArrayList so that List.equals compares it element by element
    // with the singleton list, whatever collection class it returns.
    assertEquals(Collections.singletonList(t), new ArrayList(tc.refAllOfType()));

    t.refSetValue("name", "stop");
    assertEquals("stop", t.getName());
    // An unset boolean attribute reads as Boolean.FALSE, not null, unlike recurrence further down.
    assertEquals(Boolean.FALSE, t.refGetValue("isAsynchronous"));
    t.setAsynchronous(true);
    assertEquals(Boolean.TRUE, t.refGetValue("isAsynchronous"));
    MActionExpression script = new MActionExpression("Java", "exit()");
    // A feature can also be named by a meta-object: an MDFMetaObject built with the name "script"
    // and null reaches the same slot as the typed accessor, and assertSame shows that the very
    // object stored is returned.
    t.refSetValue(new MDFMetaObject("script", null), script);
    assertSame(script, t.getScript());
    assertSame(script, t.refGetValue(new MDFMetaObject("script", null)));
    assertNull(t.refGetValue("recurrence"));

    // An unknown operation name gives InvalidNameException with null as the expected element;
    // passing t's own meta-object, which is not an operation, gives InvalidCallException naming
    // that meta-object.
    expect(InvalidNameException.class, null, new Attempt() { void run() throws Exception { t.refInvokeOperation("run", none); } }.thrown());
    expect(InvalidCallException.class, t.refMetaObject(),
        new Attempt() { void run() throws Exception { t.refInvokeOperation(t.refMetaObject(), none); } }.thrown());
    // The exception is kept in e so its message can be checked after expect.
    Exception e = new Attempt() { void run() { t.refVerifyConstraints(true); } }.thrown();
    expect(RuntimeException.class, null, e);
    assertEquals("Not implemented.", e.getMessage());
  }

  @Test
  public void wrongReadsAndWritesAreRefused() {
    // body is not a feature of this class, so both the read and the write are refused by name.
    expect(InvalidNameException.class, null, new Attempt() { void run() { t.refGetValue("body"); } }.thrown());
    expect(InvalidNameException.class, null, new Attempt() { void run() { t.refSetValue("body", "x"); } }.thrown());
    // name takes a String, so a Boolean gives TypeMismatchException naming t's meta-object.
    expect(TypeMismatchException.class, t.refMetaObject(), new Attempt() { void run() { t.refSetValue("name", Boolean.TRUE); } }.thrown());
    // A second terminate action is a RefObject but not a feature, so using it as a feature
    // designator gives InvalidCallException.
    final RefObject notAFeature = (RefObject) p.create(MTerminateAction.class);
    expect(InvalidCallException.class, t.refMetaObject(), new Attempt() { void run() { t.refGetValue(notAFeature); } }.thrown());
    expect(InvalidCallException.class, t.refMetaObject(), new Attempt() { void run() { t.refSetValue(notAFeature, "x"); } }.thrown());
    // None of the refused writes reached the name, which is still unset.
    assertNull(t.getName());
  }
}
