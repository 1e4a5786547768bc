package ru.jallezo.uml.behavioral_elements.collaborations;

import javax.jmi.reflect.RefPackage;

import ru.jallezo.uml.behavioral_elements.common_behavior.MCommonBehaviorPackage;
import ru.jallezo.uml.foundation.core.MCorePackage;
import ru.jallezo.uml.foundation.data_types.MDataTypesPackage;

/**
 * Contains the constructs for constructing interactions, and for using Collaborations.
 */
public interface MCollaborationsPackage extends RefPackage {
  /**
   * Gets 'MCollaboration' class, which is part of the package.
   * 
   * @return Value of 'MCollaboration' class
   */
  MCollaborationClass getMCollaboration();

  /**
   * Gets 'MCore' package, which is part of the package.
   * 
   * @return Value of 'MCore' package
   */
  MCorePackage getMCore();

  /**
   * Gets 'MClassifierRole' class, which is part of the package.
   * 
   * @return Value of 'MClassifierRole' class
   */
  MClassifierRoleClass getMClassifierRole();

  /**
   * Gets 'MDataTypes' package, which is part of the package.
   * 
   * @return Value of 'MDataTypes' package
   */
  MDataTypesPackage getMDataTypes();

  /**
   * Gets 'MCommonBehavior' package, which is part of the package.
   * 
   * @return Value of 'MCommonBehavior' package
   */
  MCommonBehaviorPackage getMCommonBehavior();

  /**
   * Gets 'MAssociationRole' class, which is part of the package.
   * 
   * @return Value of 'MAssociationRole' class
   */
  MAssociationRoleClass getMAssociationRole();

  /**
   * Gets 'MAssociationEndRole' class, which is part of the package.
   * 
   * @return Value of 'MAssociationEndRole' class
   */
  MAssociationEndRoleClass getMAssociationEndRole();

  /**
   * Gets 'MMessage' class, which is part of the package.
   * 
   * @return Value of 'MMessage' class
   */
  MMessageClass getMMessage();

  /**
   * Gets 'MInteraction' class, which is part of the package.
   * 
   * @return Value of 'MInteraction' class
   */
  MInteractionClass getMInteraction();

  /**
   * Gets 'MInteractionInstanceSet' class, which is part of the package.
   * 
   * @return Value of 'MInteractionInstanceSet' class
   */
  MInteractionInstanceSetClass getMInteractionInstanceSet();

  /**
   * Gets 'MCollaborationInstanceSet' class, which is part of the package.
   * 
   * @return Value of 'MCollaborationInstanceSet' class
   */
  MCollaborationInstanceSetClass getMCollaborationInstanceSet();

  /**
   * Gets 'MAInteractionMessage' association, which is part of the package.
   * 
   * @return Value of 'MAInteractionMessage' association
   */
  MAInteractionMessage getMAInteractionMessage();

  /**
   * Gets 'MAContextInteraction' association, which is part of the package.
   * 
   * @return Value of 'MAContextInteraction' association
   */
  MAContextInteraction getMAContextInteraction();

  /**
   * Gets 'MAClassifierRoleBase' association, which is part of the package.
   * 
   * @return Value of 'MAClassifierRoleBase' association
   */
  MAClassifierRoleBase getMAClassifierRoleBase();

  /**
   * Gets 'MABaseAssociationEndRole' association, which is part of the package.
   * 
   * @return Value of 'MABaseAssociationEndRole' association
   */
  MABaseAssociationEndRole getMABaseAssociationEndRole();

  /**
   * Gets 'MABaseAssociationRole' association, which is part of the package.
   * 
   * @return Value of 'MABaseAssociationRole' association
   */
  MABaseAssociationRole getMABaseAssociationRole();

  /**
   * Gets 'MAClassifierRoleAvailableFeature' association, which is part of the package.
   * 
   * @return Value of 'MAClassifierRoleAvailableFeature' association
   */
  MAClassifierRoleAvailableFeature getMAClassifierRoleAvailableFeature();

  /**
   * Gets 'MAMessageActivator' association, which is part of the package.
   * 
   * @return Value of 'MAMessageActivator' association
   */
  MAMessageActivator getMAMessageActivator();

  /**
   * Gets 'MAMessageSender' association, which is part of the package.
   * 
   * @return Value of 'MAMessageSender' association
   */
  MAMessageSender getMAMessageSender();

  /**
   * Gets 'MAReceiverMessage' association, which is part of the package.
   * 
   * @return Value of 'MAReceiverMessage' association
   */
  MAReceiverMessage getMAReceiverMessage();

  /**
   * Gets 'MAPredecessorSuccessor' association, which is part of the package.
   * 
   * @return Value of 'MAPredecessorSuccessor' association
   */
  MAPredecessorSuccessor getMAPredecessorSuccessor();

  /**
   * Gets 'MAMessageCommunicationConnection' association, which is part of the package.
   * 
   * @return Value of 'MAMessageCommunicationConnection' association
   */
  MAMessageCommunicationConnection getMAMessageCommunicationConnection();

  /**
   * Gets 'MAClassifierRoleAvailableContents' association, which is part of the package.
   * 
   * @return Value of 'MAClassifierRoleAvailableContents' association
   */
  MAClassifierRoleAvailableContents getMAClassifierRoleAvailableContents();

  /**
   * Gets 'MAActionMessage' association, which is part of the package.
   * 
   * @return Value of 'MAActionMessage' association
   */
  MAActionMessage getMAActionMessage();

  /**
   * Gets 'MAAssociationEndRoleAvailableQualifier' association, which is part of the package.
   * 
   * @return Value of 'MAAssociationEndRoleAvailableQualifier' association
   */
  MAAssociationEndRoleAvailableQualifier getMAAssociationEndRoleAvailableQualifier();

  /**
   * Gets 'MARepresentedOperationCollaboration' association, which is part of the package.
   * 
   * @return Value of 'MARepresentedOperationCollaboration' association
   */
  MARepresentedOperationCollaboration getMARepresentedOperationCollaboration();

  /**
   * Gets 'MACollaborationConstrainingElement' association, which is part of the package.
   * 
   * @return Value of 'MACollaborationConstrainingElement' association
   */
  MACollaborationConstrainingElement getMACollaborationConstrainingElement();

  /**
   * Gets 'MAContextInteractionInstanceSet' association, which is part of the package.
   * 
   * @return Value of 'MAContextInteractionInstanceSet' association
   */
  MAContextInteractionInstanceSet getMAContextInteractionInstanceSet();

  /**
   * Gets 'MAPlayedRoleConformingStimulus' association, which is part of the package.
   * 
   * @return Value of 'MAPlayedRoleConformingStimulus' association
   */
  MAPlayedRoleConformingStimulus getMAPlayedRoleConformingStimulus();

  /**
   * Gets 'MAInteractionInteractionInstanceSet' association, which is part of the package.
   * 
   * @return Value of 'MAInteractionInteractionInstanceSet' association
   */
  MAInteractionInteractionInstanceSet getMAInteractionInteractionInstanceSet();

  /**
   * Gets 'MACollaborationCollaborationInstanceSet' association, which is part of the package.
   * 
   * @return Value of 'MACollaborationCollaborationInstanceSet' association
   */
  MACollaborationCollaborationInstanceSet getMACollaborationCollaborationInstanceSet();

  /**
   * Gets 'MAPlayedRoleConformingInstance' association, which is part of the package.
   * 
   * @return Value of 'MAPlayedRoleConformingInstance' association
   */
  MAPlayedRoleConformingInstance getMAPlayedRoleConformingInstance();

  /**
   * Gets 'MAPlayedRoleConformingLink' association, which is part of the package.
   * 
   * @return Value of 'MAPlayedRoleConformingLink' association
   */
  MAPlayedRoleConformingLink getMAPlayedRoleConformingLink();

  /**
   * Gets 'MAInteractionInstanceSetParticipatingStimulus' association, which is part of the package.
   * 
   * @return Value of 'MAInteractionInstanceSetParticipatingStimulus' association
   */
  MAInteractionInstanceSetParticipatingStimulus getMAInteractionInstanceSetParticipatingStimulus();

  /**
   * Gets 'MACollaborationInstanceSetParticipatingInstance' association, which is part of the package.
   * 
   * @return Value of 'MACollaborationInstanceSetParticipatingInstance' association
   */
  MACollaborationInstanceSetParticipatingInstance getMACollaborationInstanceSetParticipatingInstance();

  /**
   * Gets 'MAParticipatingLinkCollaborationInstanceSet' association, which is part of the package.
   * 
   * @return Value of 'MAParticipatingLinkCollaborationInstanceSet' association
   */
  MAParticipatingLinkCollaborationInstanceSet getMAParticipatingLinkCollaborationInstanceSet();

  /**
   * Gets 'MAUsedCollaborationCollaboration' association, which is part of the package.
   * 
   * @return Value of 'MAUsedCollaborationCollaboration' association
   */
  MAUsedCollaborationCollaboration getMAUsedCollaborationCollaboration();

  /**
   * Gets 'MARepresentedClassifierCollaboration' association, which is part of the package.
   * 
   * @return Value of 'MARepresentedClassifierCollaboration' association
   */
  MARepresentedClassifierCollaboration getMARepresentedClassifierCollaboration();

  /**
   * Gets 'MACollaborationInstanceSetConstrainingElement' association, which is part of the package.
   * 
   * @return Value of 'MACollaborationInstanceSetConstrainingElement' association
   */
  MACollaborationInstanceSetConstrainingElement getMACollaborationInstanceSetConstrainingElement();
}
