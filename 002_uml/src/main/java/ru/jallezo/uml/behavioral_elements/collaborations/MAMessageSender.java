package ru.jallezo.uml.behavioral_elements.collaborations;

import javax.jmi.reflect.RefAssociation;

/** An association of the Collaborations package. */
public interface MAMessageSender extends RefAssociation {
}
