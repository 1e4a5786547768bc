package ru.jallezo.uml.behavioral_elements.collaborations;

import javax.jmi.reflect.RefClass;

/** The class proxy of AssociationEndRole. */
public interface MAssociationEndRoleClass extends RefClass {
}
