/*
 * Describes a machine by its context element, its single top state and its transitions.
 * Transitions can only be added one at a time, and they are read back as a collection.
 */
package ru.jallezo.uml.behavior.state_machines;

import java.util.Collection;
import ru.jallezo.uml.foundation.core.MModelElement;

/** A state machine: its context, its top state and its transitions. */
public interface MStateMachine extends MModelElement {
  MModelElement getContext();
  void setContext(MModelElement context);
  MState getTop();
  void setTop(MState top);
  Collection getTransitions();
  void addTransition(MTransition t);
}
