/*
 * Tests ProcessStructuresFactory, which builds process attributes and validation, service and
 * derived operations on a process class. The first test puts a process class on a new process
 * structure diagram and checks that renamed features show in its figure's text. The second checks
 * that derived features take the name, type or query flag of the plain feature they come from and
 * link back to it. The third shows the two ways of refusing a wrong owner or feature kind: the
 * attribute and derivation builders return null, while the operation builders throw
 * IllegalArgumentException. Either way, no feature is left on the process class.
 */
package org.pelvilix.model.uml.foundation.core.processstructures;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.Iterator;

import org.junit.Test;
import org.pelvilix.HostFixture;
import org.pelvilix.ui.targetmanager.TargetManager;
import org.pelvilix.uml.diagram.ui.UMLDiagram;
import org.pelvilix.uml.ui.ActionProcessStructureDiagram;
import org.tigris.gef.graph.MutableGraphModel;
import org.tigris.gef.presentation.Fig;
import org.tigris.gef.presentation.FigGroup;
import org.tigris.gef.presentation.FigText;

import ru.jallezo.uml.MFactory;
import ru.jallezo.uml.foundation.core.MAttribute;
import ru.jallezo.uml.foundation.core.MClass;
import ru.jallezo.uml.foundation.core.MOperation;
import ru.jallezo.uml.foundation.core.MParameter;
import ru.jallezo.uml.foundation.data_types.MParameterDirectionKind;
import ru.jallezo.uml.uwe.foundation.core.process.MProcessAttribute;
import ru.jallezo.uml.uwe.foundation.core.process.MProcessClass;
import ru.jallezo.uml.uwe.foundation.core.process.MProcessOperation;
import ru.jallezo.uml.uwe.foundation.core.process.MServiceOperation;
import ru.jallezo.uml.uwe.foundation.core.process.MValidationOperation;

/** Process attributes and operations built on process classes, and the wrong owners refused. */
public class ProcessStructuresFactoryTest extends HostFixture {
  private final ProcessStructuresFactory psf = ProcessStructuresFactory.getFactory();
  private final MFactory f = MFactory.getDefaultFactory();

  /** The texts that a figure shows. */
  private static String shown(Fig fig) {
    // Builds the text depth first: each text figure adds its text and a ";", groups are walked in
    // child order, and any other figure adds nothing. For example, a group holding texts "Pay" and
    // "amount : int" yields "Pay;amount : int;".
    if (fig instanceof FigText) return ((FigText) fig).getText() + ";";
    String s = "";
    if (fig instanceof FigGroup)
      for (Iterator it = ((FigGroup) fig).getFigs(null).iterator(); it.hasNext();)
        s += shown((Fig) it.next());
    return s;
  }

  @Test
  public void featuresAreBuiltOnProcessClassesAndShown() {
    // With no target set, the diagram action runs without a selection; the new diagram is then
    // taken as the last one in the project's list.
    TargetManager.getInstance().setTarget(null);
    ActionProcessStructureDiagram.SINGLETON.actionPerformed(null);
    UMLDiagram d = (UMLDiagram) project.getDiagrams().lastElement();
    MProcessClass pc = psf.createProcessClass();
    ((MutableGraphModel) d.getGraphModel()).addNode(pc);
    // Adding the class through the graph model gives it a figure on the diagram, which the shown
    // checks below read.
    Fig fig = d.presentationFor(pc);

    // A bare attribute gets the project's "int" type, which lives in the model's namespace, and a
    // "transient" tagged value of "false".
    MProcessAttribute attr = psf.buildProcessAttribute(pc);
    assertSame(pc, attr.getOwner());
    assertSame(project.findType("int"), attr.getType());
    assertSame(project.getModel(), attr.getType().getNamespace());
    assertEquals("false", attr.getTaggedValue("transient").getValue());
    attr.setName("amount");
    // The whole shown text is the failure message. The renamed attribute must appear as name, type
    // and the ";" that shown appends.
    assertTrue(shown(fig), shown(fig).contains("amount : int;"));

    // The builder's declared result is cast, because only the validation type is asserted here.
    MValidationOperation check = (MValidationOperation) psf.buildValidationOperation(pc, "check");
    assertTrue(pc.getFeatures().contains(check));
    assertEquals(1, check.getParameters().size());
    // The single parameter is the return parameter, named "return", with the RETURN kind.
    MParameter ret = (MParameter) check.getParameters().get(0);
    assertEquals("return", ret.getName());
    assertSame(MParameterDirectionKind.RETURN, ret.getKind());
    check.setName("validate");
    // The return parameter does not appear inside the figure's brackets, so the operation shows as
    // "validate();".
    assertTrue(shown(fig), shown(fig).contains("validate();"));
  }

  @Test
  public void derivedFeaturesCopyTheirConceptualOnes() {
    MProcessClass pc = psf.createProcessClass();
    // The source is a plain class, not a conceptual one, and the derivation builders accept its
    // features.
    MClass concept = f.createClass();
    MAttribute title = f.createAttribute();
    title.setName("title");
    // A fresh data type makes the assertSame below a real identity check of the attribute's type.
    title.setType(f.createDataType());
    MOperation lend = f.createOperation();
    lend.setName("lend");
    lend.setQuery(true);
    concept.addFeature(title);
    concept.addFeature(lend);

    MProcessAttribute a = psf.buildDerivedProcessAttribute(pc, title);
    assertSame(pc, a.getOwner());
    assertEquals("title", a.getName());
    // The type is the same instance as the source attribute's, not a copy.
    assertSame(title.getType(), a.getType());
    assertSame(title, a.getConceptualAttribute());
    MProcessOperation o = psf.buildDerivedProcessOperation(pc, lend);
    assertSame(pc, o.getOwner());
    assertEquals("lend", o.getName());
    assertTrue(o.isQuery());
    // A derived operation is a service operation that links back to its source.
    assertSame(lend, ((MServiceOperation) o).getConceptualOperation());
  }

  @Test
  public void wrongOwnersAndConceptualFeaturesAreRefused() {
    MProcessClass pc = psf.createProcessClass();
    MClass plain = f.createClass();
    MAttribute attr = f.createAttribute();
    MOperation op = f.createOperation();
    // the attribute and derivation builders answer null ...
    assertNull(psf.buildProcessAttribute(plain));
    // Null comes back when the owner is not a process class, or when the feature kind does not
    // match the builder: an operation given to the attribute derivation, or an attribute to the
    // operation derivation.
    assertNull(psf.buildDerivedProcessAttribute(plain, attr));
    assertNull(psf.buildDerivedProcessAttribute(pc, op));
    assertNull(psf.buildDerivedProcessOperation(plain, op));
    assertNull(psf.buildDerivedProcessOperation(pc, attr));
    // ... the operation builders throw
    String[] expected = {"Handle is not a classifier", "Handle is not a classifier",
        "Operation is not a conceptual operation"};
    // The loop index picks the case: 0 is a validation operation on a plain class, 1 is a service
    // operation on a plain class, and 2 is a service operation on the process class built from an
    // attribute. The (Object) casts give both branches of each conditional one type.
    for (int i = 0; i < expected.length; i++) {
      try {
        if (i == 0) psf.buildValidationOperation(plain, "check");
        else psf.buildServiceOperation(i == 1 ? (Object) plain : pc, i == 1 ? (Object) op : attr);
        // The fail message names the exception text that was expected.
        fail(expected[i]);
      } catch (IllegalArgumentException e) {
        assertEquals(expected[i], e.getMessage());
      }
    }
    // None of the refused calls left a feature on the process class.
    assertTrue(pc.getFeatures().isEmpty());
  }
}
