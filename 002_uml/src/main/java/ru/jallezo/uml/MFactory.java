/*
 * Hands out new model elements, one method per metaclass, each returning a freshly built
 * implementation typed as its interface. MFactory holds no fields, so the shared instance and any
 * other MFactory behave the same. Every method calls the no-arg constructor directly and skips the
 * name lookup in MDFOutermostPackageImpl.create. The element therefore stays wherever its no-arg
 * constructor puts it, whereas create moves such objects into its own repository with mdfMoveTo.
 */
package ru.jallezo.uml;

import ru.jallezo.uml.behavior.activity_graphs.MObjectFlowState;
import ru.jallezo.uml.behavior.activity_graphs.MObjectFlowStateImpl;
import ru.jallezo.uml.behavior.state_machines.MCompositeState;
import ru.jallezo.uml.behavior.state_machines.MCompositeStateImpl;
import ru.jallezo.uml.behavior.state_machines.MStateMachine;
import ru.jallezo.uml.behavior.state_machines.MStateMachineImpl;
import ru.jallezo.uml.behavior.use_cases.MUseCase;
import ru.jallezo.uml.behavior.use_cases.MUseCaseImpl;
import ru.jallezo.uml.behavioral_elements.common_behavior.MCallAction;
import ru.jallezo.uml.behavioral_elements.common_behavior.MCallActionImpl;
import ru.jallezo.uml.foundation.core.MAssociation;
import ru.jallezo.uml.foundation.core.MAssociationEnd;
import ru.jallezo.uml.foundation.core.MAssociationEndImpl;
import ru.jallezo.uml.foundation.core.MAssociationImpl;
import ru.jallezo.uml.foundation.core.MAttribute;
import ru.jallezo.uml.foundation.core.MAttributeImpl;
import ru.jallezo.uml.foundation.core.MClass;
import ru.jallezo.uml.foundation.core.MClassImpl;
import ru.jallezo.uml.foundation.core.MDataType;
import ru.jallezo.uml.foundation.core.MDataTypeImpl;
import ru.jallezo.uml.foundation.core.MOperation;
import ru.jallezo.uml.foundation.core.MOperationImpl;
import ru.jallezo.uml.foundation.core.MParameter;
import ru.jallezo.uml.foundation.core.MParameterImpl;
import ru.jallezo.uml.foundation.core.MTaggedValue;
import ru.jallezo.uml.foundation.core.MTaggedValueImpl;
import ru.jallezo.uml.model_management.MPackage;
import ru.jallezo.uml.model_management.MPackageImpl;
import ru.jallezo.uml.uwe.behavior.process.process_graphs.MProcessCallState;
import ru.jallezo.uml.uwe.behavior.process.process_graphs.MProcessCallStateImpl;
import ru.jallezo.uml.uwe.behavior.process.process_graphs.MProcessGraph;
import ru.jallezo.uml.uwe.behavior.process.process_graphs.MProcessGraphImpl;
import ru.jallezo.uml.uwe.behavior.process.process_graphs.MProcessObjectFlowState;
import ru.jallezo.uml.uwe.behavior.process.process_graphs.MProcessObjectFlowStateImpl;
import ru.jallezo.uml.uwe.behavior.process.process_graphs.MSubprocessState;
import ru.jallezo.uml.uwe.behavior.process.process_graphs.MSubprocessStateImpl;
import ru.jallezo.uml.uwe.behavior.process.process_use_cases.MNavigationUseCase;
import ru.jallezo.uml.uwe.behavior.process.process_use_cases.MNavigationUseCaseImpl;
import ru.jallezo.uml.uwe.foundation.core.conceptual.MConceptualClass;
import ru.jallezo.uml.uwe.foundation.core.conceptual.MConceptualClassImpl;
import ru.jallezo.uml.uwe.foundation.core.navigation.MIndex;
import ru.jallezo.uml.uwe.foundation.core.navigation.MIndexImpl;
import ru.jallezo.uml.uwe.foundation.core.navigation.MMenu;
import ru.jallezo.uml.uwe.foundation.core.navigation.MMenuImpl;
import ru.jallezo.uml.uwe.foundation.core.navigation.MMenuItem;
import ru.jallezo.uml.uwe.foundation.core.navigation.MMenuItemImpl;
import ru.jallezo.uml.uwe.foundation.core.navigation.MNavigationClass;
import ru.jallezo.uml.uwe.foundation.core.navigation.MNavigationClassImpl;
import ru.jallezo.uml.uwe.foundation.core.presentation.MPresentationClass;
import ru.jallezo.uml.uwe.foundation.core.presentation.MPresentationClassImpl;
import ru.jallezo.uml.uwe.foundation.core.process.MProcessAttribute;
import ru.jallezo.uml.uwe.foundation.core.process.MProcessAttributeImpl;
import ru.jallezo.uml.uwe.foundation.core.process.MProcessClass;
import ru.jallezo.uml.uwe.foundation.core.process.MProcessClassImpl;
import ru.jallezo.uml.uwe.foundation.core.process.MProcessLink;
import ru.jallezo.uml.uwe.foundation.core.process.MProcessLinkImpl;
import ru.jallezo.uml.uwe.foundation.core.process.MProcessNode;
import ru.jallezo.uml.uwe.foundation.core.process.MProcessNodeImpl;
import ru.jallezo.uml.uwe.foundation.core.process.MProcessOperation;
import ru.jallezo.uml.uwe.foundation.core.process.MProcessOperationImpl;
import ru.jallezo.uml.uwe.foundation.core.process.MServiceOperation;
import ru.jallezo.uml.uwe.foundation.core.process.MServiceOperationImpl;
import ru.jallezo.uml.uwe.foundation.core.process.MValidationOperation;
import ru.jallezo.uml.uwe.foundation.core.process.MValidationOperationImpl;

/** Creates model elements in the default repository. */
public class MFactory {
  /**
   * Built once when the class initialises; the factory keeps no fields, so nothing in it is shared
   * between calls.
   */
  private static final MFactory DEFAULT = new MFactory();

  /**
   * Always returns this one instance; the implicit public constructor still lets callers make
   * others, and these act identically.
   */
  public static MFactory getDefaultFactory() {
    return DEFAULT;
  }

  /**
   * Returns a new object on every call, never a cached one. MDFOutermostPackageImpl.interfaceOf
   * maps MClassImpl back to foundation.core.MClass: it strips Impl and looks in the same package.
   */
  public MClass createClass() {
    return new MClassImpl();
  }

  public MDataType createDataType() {
    return new MDataTypeImpl();
  }

  public MAttribute createAttribute() {
    return new MAttributeImpl();
  }

  public MOperation createOperation() {
    return new MOperationImpl();
  }

  public MParameter createParameter() {
    return new MParameterImpl();
  }

  /**
   * Nothing here links the association to any ends; those come from createAssociationEnd and are
   * joined by the caller.
   */
  public MAssociation createAssociation() {
    return new MAssociationImpl();
  }

  public MAssociationEnd createAssociationEnd() {
    return new MAssociationEndImpl();
  }

  public MTaggedValue createTaggedValue() {
    return new MTaggedValueImpl();
  }

  /**
   * A package is built like every other element; putting elements into it is done through the
   * returned object.
   */
  public MPackage createPackage() {
    return new MPackageImpl();
  }

  /**
   * Offers the only common_behavior metaclass, which lives under behavioral_elements rather than
   * the behavior packages used below.
   */
  public MCallAction createCallAction() {
    return new MCallActionImpl();
  }

  // behaviour and UWE metaclasses

  public MStateMachine createStateMachine() {
    // MActivityGraphImpl also extends MStateMachineImpl but has no method here; its public no-arg
    // constructor lets callers build one directly.
    return new MStateMachineImpl();
  }

  public MCompositeState createCompositeState() {
    return new MCompositeStateImpl();
  }

  /**
   * The returned state's classifier is then read and written through getType and setType, which
   * MObjectFlowStateImpl keeps under the property name "type".
   */
  public MObjectFlowState createObjectFlowState() {
    return new MObjectFlowStateImpl();
  }

  public MUseCase createUseCase() {
    return new MUseCaseImpl();
  }

  /**
   * Each UWE implementation sits beside its interface, so interfaceOf resolves it by the plain M
   * rule; for example, MConceptualClassImpl gives conceptual.MConceptualClass.
   */
  public MConceptualClass createConceptualClass() {
    return new MConceptualClassImpl();
  }

  public MNavigationClass createNavigationClass() {
    return new MNavigationClassImpl();
  }

  public MIndex createIndex() {
    return new MIndexImpl();
  }

  public MMenu createMenu() {
    return new MMenuImpl();
  }

  public MMenuItem createMenuItem() {
    return new MMenuItemImpl();
  }

  public MPresentationClass createPresentationClass() {
    return new MPresentationClassImpl();
  }

  /**
   * Process class, node, link, attribute and the three operation kinds each have their own method,
   * and each returns a fresh object.
   */
  public MProcessClass createProcessClass() {
    return new MProcessClassImpl();
  }

  public MProcessNode createProcessNode() {
    return new MProcessNodeImpl();
  }

  public MProcessLink createProcessLink() {
    return new MProcessLinkImpl();
  }

  public MProcessAttribute createProcessAttribute() {
    return new MProcessAttributeImpl();
  }

  public MProcessOperation createProcessOperation() {
    return new MProcessOperationImpl();
  }

  public MServiceOperation createServiceOperation() {
    return new MServiceOperationImpl();
  }

  public MValidationOperation createValidationOperation() {
    return new MValidationOperationImpl();
  }

  /**
   * The process graph and its state kinds come from process_graphs and are built the same way: no
   * arguments and no linking.
   */
  public MProcessGraph createProcessGraph() {
    return new MProcessGraphImpl();
  }

  public MProcessCallState createProcessCallState() {
    return new MProcessCallStateImpl();
  }

  public MProcessObjectFlowState createProcessObjectFlowState() {
    return new MProcessObjectFlowStateImpl();
  }

  public MSubprocessState createSubprocessState() {
    return new MSubprocessStateImpl();
  }

  /**
   * Comes from process_use_cases, a package separate from process_graphs.
   */
  public MNavigationUseCase createNavigationUseCase() {
    return new MNavigationUseCaseImpl();
  }
}
