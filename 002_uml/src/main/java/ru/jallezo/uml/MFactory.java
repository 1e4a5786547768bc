package ru.jallezo.uml;

import ru.jallezo.uml.behavior.activity_graphs.MActionState;
import ru.jallezo.uml.behavior.activity_graphs.MActionStateImpl;
import ru.jallezo.uml.behavior.activity_graphs.MActivityGraph;
import ru.jallezo.uml.behavior.activity_graphs.MActivityGraphImpl;
import ru.jallezo.uml.behavior.activity_graphs.MCallState;
import ru.jallezo.uml.behavior.activity_graphs.MCallStateImpl;
import ru.jallezo.uml.behavior.activity_graphs.MObjectFlowState;
import ru.jallezo.uml.behavior.activity_graphs.MObjectFlowStateImpl;
import ru.jallezo.uml.behavior.activity_graphs.MSubactivityState;
import ru.jallezo.uml.behavior.activity_graphs.MSubactivityStateImpl;
import ru.jallezo.uml.behavior.state_machines.MCompositeState;
import ru.jallezo.uml.behavior.state_machines.MCompositeStateImpl;
import ru.jallezo.uml.behavior.state_machines.MFinalState;
import ru.jallezo.uml.behavior.state_machines.MFinalStateImpl;
import ru.jallezo.uml.behavior.state_machines.MPseudostate;
import ru.jallezo.uml.behavior.state_machines.MPseudostateImpl;
import ru.jallezo.uml.behavior.state_machines.MStateMachine;
import ru.jallezo.uml.behavior.state_machines.MStateMachineImpl;
import ru.jallezo.uml.behavior.state_machines.MSubmachineState;
import ru.jallezo.uml.behavior.state_machines.MSubmachineStateImpl;
import ru.jallezo.uml.behavior.state_machines.MTransition;
import ru.jallezo.uml.behavior.state_machines.MTransitionImpl;
import ru.jallezo.uml.behavior.use_cases.MActor;
import ru.jallezo.uml.behavior.use_cases.MActorImpl;
import ru.jallezo.uml.behavior.use_cases.MExtend;
import ru.jallezo.uml.behavior.use_cases.MExtendImpl;
import ru.jallezo.uml.behavior.use_cases.MExtensionPoint;
import ru.jallezo.uml.behavior.use_cases.MExtensionPointImpl;
import ru.jallezo.uml.behavior.use_cases.MInclude;
import ru.jallezo.uml.behavior.use_cases.MIncludeImpl;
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
import ru.jallezo.uml.foundation.core.MDependency;
import ru.jallezo.uml.foundation.core.MDependencyImpl;
import ru.jallezo.uml.foundation.core.MGeneralization;
import ru.jallezo.uml.foundation.core.MGeneralizationImpl;
import ru.jallezo.uml.foundation.core.MOperation;
import ru.jallezo.uml.foundation.core.MOperationImpl;
import ru.jallezo.uml.foundation.core.MParameter;
import ru.jallezo.uml.foundation.core.MParameterImpl;
import ru.jallezo.uml.foundation.core.MTaggedValue;
import ru.jallezo.uml.foundation.core.MTaggedValueImpl;
import ru.jallezo.uml.foundation.extension_mechanisms.MStereotype;
import ru.jallezo.uml.foundation.extension_mechanisms.MStereotypeImpl;
import ru.jallezo.uml.model_management.MModel;
import ru.jallezo.uml.model_management.MModelImpl;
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
import ru.jallezo.uml.uwe.foundation.core.navigation.MGuidedTour;
import ru.jallezo.uml.uwe.foundation.core.navigation.MGuidedTourImpl;
import ru.jallezo.uml.uwe.foundation.core.navigation.MIndex;
import ru.jallezo.uml.uwe.foundation.core.navigation.MIndexImpl;
import ru.jallezo.uml.uwe.foundation.core.navigation.MMenu;
import ru.jallezo.uml.uwe.foundation.core.navigation.MMenuImpl;
import ru.jallezo.uml.uwe.foundation.core.navigation.MMenuItem;
import ru.jallezo.uml.uwe.foundation.core.navigation.MMenuItemImpl;
import ru.jallezo.uml.uwe.foundation.core.navigation.MNavigationClass;
import ru.jallezo.uml.uwe.foundation.core.navigation.MNavigationClassImpl;
import ru.jallezo.uml.uwe.foundation.core.navigation.MQuery;
import ru.jallezo.uml.uwe.foundation.core.navigation.MQueryImpl;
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
  private static final MFactory DEFAULT = new MFactory();

  public static MFactory getDefaultFactory() {
    return DEFAULT;
  }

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

  public MAssociation createAssociation() {
    return new MAssociationImpl();
  }

  public MAssociationEnd createAssociationEnd() {
    return new MAssociationEndImpl();
  }

  public MGeneralization createGeneralization() {
    return new MGeneralizationImpl();
  }

  public MDependency createDependency() {
    return new MDependencyImpl();
  }

  public MTaggedValue createTaggedValue() {
    return new MTaggedValueImpl();
  }

  public MStereotype createStereotype() {
    return new MStereotypeImpl();
  }

  public MPackage createPackage() {
    return new MPackageImpl();
  }

  public MModel createModel() {
    return new MModelImpl();
  }

  public MCallAction createCallAction() {
    return new MCallActionImpl();
  }

  // behaviour and UWE metaclasses

  public MStateMachine createStateMachine() {
    return new MStateMachineImpl();
  }

  public MCompositeState createCompositeState() {
    return new MCompositeStateImpl();
  }

  public MPseudostate createPseudostate() {
    return new MPseudostateImpl();
  }

  public MFinalState createFinalState() {
    return new MFinalStateImpl();
  }

  public MTransition createTransition() {
    return new MTransitionImpl();
  }

  public MSubmachineState createSubmachineState() {
    return new MSubmachineStateImpl();
  }

  public MActivityGraph createActivityGraph() {
    return new MActivityGraphImpl();
  }

  public MActionState createActionState() {
    return new MActionStateImpl();
  }

  public MCallState createCallState() {
    return new MCallStateImpl();
  }

  public MObjectFlowState createObjectFlowState() {
    return new MObjectFlowStateImpl();
  }

  public MSubactivityState createSubactivityState() {
    return new MSubactivityStateImpl();
  }

  public MUseCase createUseCase() {
    return new MUseCaseImpl();
  }

  public MActor createActor() {
    return new MActorImpl();
  }

  public MExtend createExtend() {
    return new MExtendImpl();
  }

  public MInclude createInclude() {
    return new MIncludeImpl();
  }

  public MExtensionPoint createExtensionPoint() {
    return new MExtensionPointImpl();
  }

  public MConceptualClass createConceptualClass() {
    return new MConceptualClassImpl();
  }

  public MNavigationClass createNavigationClass() {
    return new MNavigationClassImpl();
  }

  public MIndex createIndex() {
    return new MIndexImpl();
  }

  public MGuidedTour createGuidedTour() {
    return new MGuidedTourImpl();
  }

  public MQuery createQuery() {
    return new MQueryImpl();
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

  public MNavigationUseCase createNavigationUseCase() {
    return new MNavigationUseCaseImpl();
  }
}
