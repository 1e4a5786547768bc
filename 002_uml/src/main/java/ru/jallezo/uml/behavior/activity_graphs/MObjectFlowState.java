/*
 * Declares a state carrying one classifier-valued property, type, that can be read and written.
 */
package ru.jallezo.uml.behavior.activity_graphs;

import ru.jallezo.uml.behavior.state_machines.MState;
import ru.jallezo.uml.foundation.core.MClassifier;

/** An object of a type, flowing between states. */
public interface MObjectFlowState extends MState {
  MClassifier getType();
  void setType(MClassifier type);
}
