package ru.jallezo.uml.behavior.state_machines;

import java.util.Collection;

/** A state that contains other state vertices. */
public interface MCompositeState extends MState {
  Collection getSubvertices();
  void addSubvertex(MStateVertex v);
  void removeSubvertex(MStateVertex v);
}
