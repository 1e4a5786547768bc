/*
 * Tests a process structure diagram, where a process class implements a process use case or is
 * derived from a conceptual class and takes derived or new process features. The helpers find a
 * pop-up submenu by its text, list its items as "|a|b", click one item or fail while naming those
 * offered, and read the feature rows out of the figure's nested groups. One test follows a single
 * class from implementing a use case through derivation to dropping the derivation again. The
 * other checks that plain classes get no process features and that an attribute cannot be the
 * namespace of a new diagram.
 */
package org.pelvilix.uml.diagram.uwe_process_structure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.swing.JMenu;

import org.junit.Test;
import org.pelvilix.HostFixture;
import org.pelvilix.ui.ProjectBrowser;
import org.pelvilix.ui.targetmanager.TargetManager;
import org.pelvilix.uml.diagram.static_structure.ui.FigFeature;
import org.pelvilix.uml.diagram.ui.ActionAddProcessOperation;
import org.pelvilix.uml.diagram.ui.UMLDiagram;
import org.pelvilix.uml.diagram.uwe_process_structure.ui.FigProcessClass;
import org.pelvilix.uml.ui.ActionConceptualDiagram;
import org.pelvilix.uml.ui.ActionProcessStructureDiagram;
import org.pelvilix.uml.ui.ActionProcessUseCaseDiagram;
import org.tigris.gef.presentation.Fig;
import org.tigris.gef.presentation.FigGroup;

import ru.jallezo.uml.MFactory;
import ru.jallezo.uml.foundation.core.MAttribute;
import ru.jallezo.uml.foundation.core.MClass;
import ru.jallezo.uml.foundation.core.MModelElement;
import ru.jallezo.uml.foundation.core.MOperation;
import ru.jallezo.uml.foundation.core.MParameter;
import ru.jallezo.uml.uwe.foundation.core.process.MProcessAttribute;
import ru.jallezo.uml.uwe.foundation.core.process.MProcessClass;
import ru.jallezo.uml.uwe.foundation.core.process.MServiceOperation;

/** A process structure diagram with a process class, its derivations and process features. */
public class ProcessStructureDiagramTest extends HostFixture {

  /** The figure's pop-up submenu with that text, or null. */
  static JMenu popUpMenu(Fig f, String text) {
    // The first JMenu whose text matches is returned; plain menu items in the pop-up are skipped.
    Vector v = f.getPopUpActions(null);
    for (int i = 0; i < v.size(); i++)
      if (v.get(i) instanceof JMenu && text.equals(((JMenu) v.get(i)).getText()))
        return (JMenu) v.get(i);
    return null;
  }

  static String items(JMenu m) {
    String s = "";
    for (int i = 0; i < m.getItemCount(); i++)
      s += "|" + m.getItem(i).getText();
    return s;
  }

  /**
   * Clicks the first item with that text; if none matches, the test fails with the items that were
   * offered.
   */
  static void choose(Fig f, String menu, String item) {
    JMenu m = popUpMenu(f, menu);
    for (int i = 0; i < m.getItemCount(); i++)
      if (item.equals(m.getItem(i).getText())) {
        m.getItem(i).doClick();
        return;
      }
    fail(item + " not in " + items(m));
  }

  /** The texts of the figure's feature rows. */
  static String rows(Fig f) {
    // Walks two levels of groups: each compartment is a FigGroup whose FigFeature children are the
    // rows, read attributes first, then operations.
    String s = "";
    for (Iterator it = ((FigGroup) f).getFigs(null).iterator(); it.hasNext();) {
      Object g = it.next();
      if (g instanceof FigGroup)
        for (Iterator r = ((FigGroup) g).getFigs(null).iterator(); r.hasNext();) {
          Object t = r.next();
          if (t instanceof FigFeature) s += "|" + ((FigFeature) t).getText();
        }
    }
    return s;
  }

  @Test
  public void processClassImplementsDerivesAndGetsFeatures() {
    ActionProcessUseCaseDiagram.SINGLETON.actionPerformed(null);
    UMLDiagram ucd = (UMLDiagram) ProjectBrowser.getInstance().getActiveDiagram();
    clickTool(ucd, "Process Use Case");
    clickTool(ucd, "Navigation Use Case");
    MModelElement checkout = (MModelElement) ucd.getGraphModel().getNodes().get(0);
    checkout.setName("Checkout");
    ((MModelElement) ucd.getGraphModel().getNodes().get(1)).setName("Browse");

    ActionConceptualDiagram.SINGLETON.actionPerformed(null);
    UMLDiagram cd = (UMLDiagram) ProjectBrowser.getInstance().getActiveDiagram();
    clickTool(cd, "Conceptual Class");
    MClass customer = (MClass) cd.getGraphModel().getNodes().get(0);
    customer.setName("Customer");
    // The conceptual attribute is typed by its own class and has a tagged value, and the operation
    // has one parameter; the test checks later that the derived features copy these.
    MAttribute name = MFactory.getDefaultFactory().createAttribute();
    name.setName("name");
    name.setType(customer);
    name.setTaggedValue("persistent", "true");
    customer.addFeature(name);
    MOperation rename = MFactory.getDefaultFactory().createOperation();
    rename.setName("rename");
    MParameter p = MFactory.getDefaultFactory().createParameter();
    p.setName("newName");
    rename.addParameter(p);
    customer.addFeature(rename);

    ActionProcessStructureDiagram.SINGLETON.actionPerformed(null);
    UMLDiagram d = (UMLDiagram) TargetManager.getInstance().getTarget();
    // The new diagram is the target after the action and sits in the project model.
    assertTrue(d.getName().startsWith("Process Structure Diagram "));
    assertSame(project.getModel(), d.getNamespace());
    clickTool(d, "Process Class");
    MProcessClass pc = (MProcessClass) d.getGraphModel().getNodes().get(0);
    FigProcessClass fig = (FigProcessClass) d.presentationFor(pc);
    TargetManager.getInstance().setTarget(fig);

    // implement a use case: navigation use cases are not offered
    assertEquals("|none|Checkout", items(popUpMenu(fig, "Set Process")));
    assertNull(popUpMenu(fig, "Derive Attribute"));
    choose(fig, "Set Process", "Checkout");
    assertSame(checkout, pc.getUseCase());
    assertEquals("Checkout", fig.getNameFig().getText());

    // derive from the conceptual class: the use case goes, attributes and operations are offered
    assertEquals("|none|Customer", items(popUpMenu(fig, "Derive from Conceptual Class")));
    choose(fig, "Derive from Conceptual Class", "Customer");
    assertSame(customer, pc.getConceptualClass());
    assertNull(pc.getUseCase());
    assertEquals("Customer", fig.getNameFig().getText());
    choose(fig, "Derive Attribute", "name");
    // Deriving a feature moves the target to the new feature, as the check on the service
    // operation shows, so the figure is made the target again before the next pop-up.
    TargetManager.getInstance().setTarget(fig);
    choose(fig, "Derive Operation", "rename");
    assertEquals("|name : Customer|rename()", rows(fig));
    List features = pc.getFeatures();
    MProcessAttribute pa = (MProcessAttribute) features.get(0);
    assertSame(name, pa.getConceptualAttribute());
    assertSame(customer, pa.getType());
    MServiceOperation so = (MServiceOperation) features.get(1);
    assertSame(rename, so.getConceptualOperation());
    assertSame(so, TargetManager.getInstance().getTarget());
    // the conceptual features keep their parameters and tagged values; the derived ones copy them
    assertEquals(1, rename.getParameters().size());
    // The service operation holds a return parameter followed by a copy of newName, while rename
    // keeps its single parameter; the tagged value is copied onto the process attribute as well.
    assertEquals(2, so.getParameters().size());
    assertEquals("return", ((MParameter) so.getParameters().get(0)).getName());
    assertEquals("newName", ((MParameter) so.getParameters().get(1)).getName());
    assertEquals("true", name.getTaggedValue("persistent").getValue());
    assertEquals("true", pa.getTaggedValue("persistent").getValue());

    // new process attribute and operation from the toolbar
    select(fig);
    clickTool(d, "New Process Attribute");
    select(fig);
    clickTool(d, "New Process Operation");
    // New features take the default names "newProcAttr : int" and "newProcOper()" and follow the
    // derived ones in their compartments.
    assertEquals("|name : Customer|newProcAttr : int|rename()|newProcOper()", rows(fig));
    assertTrue(pc.getFeatures().get(2) instanceof MProcessAttribute);

    // "none" takes the derivation away, and with it the attribute and operation menus
    TargetManager.getInstance().setTarget(fig);
    // "none" clears the conceptual class, and the Derive Attribute submenu disappears with it.
    choose(fig, "Derive from Conceptual Class", "none");
    assertNull(pc.getConceptualClass());
    assertNull(popUpMenu(fig, "Derive Attribute"));
  }

  @Test
  public void plainClassesGetNoProcessFeaturesAndDiagramsNeedANamespace() {
    ActionProcessStructureDiagram.SINGLETON.actionPerformed(null);
    UMLDiagram d = (UMLDiagram) TargetManager.getInstance().getTarget();
    clickTool(d, "Class");
    MClass c = (MClass) d.getGraphModel().getNodes().get(0);
    assertFalse(c instanceof MProcessClass);
    assertFalse(d.presentationFor(c) instanceof FigProcessClass);
    select(d.presentationFor(c));
    // On a plain class the add-operation action is disabled, and the attribute tool adds no
    // feature.
    assertFalse(ActionAddProcessOperation.SINGLETON.shouldBeEnabled());
    clickTool(d, "New Process Attribute");
    assertTrue(c.getFeatures().isEmpty());
    try {
      // An attribute cannot be the namespace of a new diagram, so the action throws
      // IllegalArgumentException.
      ActionProcessStructureDiagram.SINGLETON.createDiagram(MFactory.getDefaultFactory().createAttribute());
      fail();
    } catch (IllegalArgumentException e) { }
  }
}
