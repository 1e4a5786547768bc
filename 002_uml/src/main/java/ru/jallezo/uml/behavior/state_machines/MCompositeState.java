/*
 * Lets a state hold further vertices, which are added to it one at a time through addSubvertex.
 */
package ru.jallezo.uml.behavior.state_machines;

/** A state that contains other state vertices. */
public interface MCompositeState extends MState {
  void addSubvertex(MStateVertex v);
}
