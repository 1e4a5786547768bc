/*
 * Declares a single factory for terminate actions, which takes no arguments.
 */
package ru.jallezo.uml.behavioral_elements.common_behavior;

import javax.jmi.reflect.RefClass;

/** The class proxy of TerminateAction. */
public interface MTerminateActionClass extends RefClass {
  MTerminateAction createMTerminateAction();
}
