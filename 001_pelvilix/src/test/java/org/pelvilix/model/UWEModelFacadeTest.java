/*
 * Exercises the static UWEModelFacade: a link set on the element kind that owns it reads back as
 * the same instance, and null clears it. Calls on the wrong element kind must throw
 * IllegalArgumentException. The refused helper finds a public method by name and argument count
 * through reflection and calls it with no receiver. It unwraps the reflective wrapper and returns
 * the exception's message, so a test can check the exact text where it matters and ignore it
 * elsewhere.
 */
package org.pelvilix.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.junit.Test;

import ru.jallezo.uml.MFactory;
import ru.jallezo.uml.behavior.use_cases.MUseCase;
import ru.jallezo.uml.uwe.behavior.process.process_graphs.MProcessGraph;
import ru.jallezo.uml.uwe.behavior.process.process_graphs.MSubprocessState;
import ru.jallezo.uml.uwe.foundation.core.conceptual.MConceptualClass;
import ru.jallezo.uml.uwe.foundation.core.process.MProcessClass;
import ru.jallezo.uml.uwe.foundation.core.process.MProcessNode;

/** The UWE model facade's links and its refusals of wrong element kinds. */
public class UWEModelFacadeTest {
  /**
   * JUnit 4 builds a new test object for each test method, so every test gets its own reference to
   * the shared default factory.
   */
  private final MFactory f = MFactory.getDefaultFactory();

  /** Calls the facade's static method and returns the message of the IllegalArgumentException. */
  private static String refused(String name, Object[] args) {
    // getMethods lists public methods, inherited ones included, in no fixed order. Matching is by
    // name and parameter count only, so if two overloads have the same arity, whichever comes
    // first is the only one tried.
    Method[] ms = UWEModelFacade.class.getMethods();
    for (int i = 0; i < ms.length; i++) {
      if (!ms[i].getName().equals(name) || ms[i].getParameterTypes().length != args.length)
        continue;
      try {
        // A null receiver fits only static methods; for an instance method, invoke throws
        // NullPointerException, which escapes the helper as a test error.
        ms[i].invoke(null, args);
      } catch (InvocationTargetException e) {
        // Method.invoke wraps whatever the facade throws, so the cause is checked. Any cause other
        // than IllegalArgumentException fails, with the method name as the message.
        assertTrue(name, e.getCause() instanceof IllegalArgumentException);
        return e.getCause().getMessage();
      } catch (IllegalAccessException e) {
        // Rethrown unchecked so that the helper needs no throws clause.
        throw new RuntimeException(e);
      }
      // This is reached only when the call returned normally; fail throws, so no later overload is
      // tried.
      fail(name + " accepted its arguments");
    }
    // This is reached only when no public method had that name and arity.
    throw new AssertionError("no method " + name);
  }

  @Test
  public void linksAreSetAndClearedOnTheirOwnKinds() {
    MProcessClass pc = f.createProcessClass();
    MUseCase uc = f.createUseCase();
    MConceptualClass cc = f.createConceptualClass();
    MProcessNode node = f.createProcessNode();
    MSubprocessState sub = f.createSubprocessState();
    MProcessGraph graph = f.createProcessGraph();

    // Each link goes on the kind that carries it: the implemented use case and conceptual class on
    // a process class, the derived use case on a process node, and the submachine on a subprocess
    // state.
    UWEModelFacade.setImplementedUseCase(pc, uc);
    UWEModelFacade.setDerivedFromConceptualClass(pc, cc);
    UWEModelFacade.setDerivedFromUseCase(node, uc);
    UWEModelFacade.setSubmachine(sub, graph);
    assertSame(uc, UWEModelFacade.getImplementedUseCase(pc));
    assertSame(cc, UWEModelFacade.getDerivedFromConceptualClass(pc));
    assertSame(uc, UWEModelFacade.getDerivedFromUseCase(node));
    assertSame(graph, UWEModelFacade.getSubmachine(sub));
    // null clears these three links ...
    UWEModelFacade.setImplementedUseCase(pc, null);
    UWEModelFacade.setDerivedFromConceptualClass(pc, null);
    UWEModelFacade.setSubmachine(sub, null);
    assertNull(UWEModelFacade.getImplementedUseCase(pc));
    assertNull(UWEModelFacade.getDerivedFromConceptualClass(pc));
    assertNull(UWEModelFacade.getSubmachine(sub));
    // ... but a process node's use case is not cleared with null
    assertEquals("Unrecognized object " + node.getClass().getName() + " or [null]",
        refused("setDerivedFromUseCase", new Object[] {node, null}));
    // The refused null left the earlier link in place. The expected message names the node's
    // runtime class and then "[null]" for the rejected use case.
    assertSame(uc, UWEModelFacade.getDerivedFromUseCase(node));
  }

  @Test
  public void wrongElementKindsAreRefused() {
    MProcessClass pc = f.createProcessClass();
    MProcessNode node = f.createProcessNode();
    // A plain UML class fits none of the owner or target kinds tested, so it serves as the wrong
    // argument in several calls below.
    Object plainClass = f.createClass();
    // With a single null argument, the message holds only the null placeholder.
    assertEquals("Unrecognized object [null]",
        refused("getDerivedFromConceptualClass", new Object[] {null}));
    // the type only of process object flow states, not of plain object flow states
    refused("getType", new Object[] {f.createObjectFlowState()});
    refused("getSubmachine", new Object[] {f.createCompositeState()});
    refused("setSubmachine", new Object[] {f.createSubprocessState(), plainClass});
    refused("setSubmachine", new Object[] {plainClass, f.createProcessGraph()});
    // A process node and a process class each carry only their own use-case link: getting or
    // setting the other kind's link is refused.
    refused("getImplementedUseCase", new Object[] {node});
    refused("setImplementedUseCase", new Object[] {pc, plainClass});
    refused("setImplementedUseCase", new Object[] {node, f.createUseCase()});
    refused("setDerivedFromConceptualClass", new Object[] {pc, plainClass});
    refused("getDerivedFromUseCase", new Object[] {pc});
    refused("setDerivedFromUseCase", new Object[] {pc, f.createUseCase()});
    refused("getDerivedFromConAttribute", new Object[] {f.createAttribute()});
    // only service operations are derived from a conceptual operation
    refused("getDerivedFromConOperation", new Object[] {f.createValidationOperation()});
    // loadClass reports an absent class as NoClassDefFoundError, whose message is exactly the name
    // it was given.
    try {
      UWEModelFacade.loadClass("ru.jallezo.uml.uwe.MNoSuchClass");
      fail();
    } catch (NoClassDefFoundError e) {
      assertEquals("ru.jallezo.uml.uwe.MNoSuchClass", e.getMessage());
    }
  }
}
