/*
 * Holds one change as an immutable record whose fields are set once in the constructor; the source
 * comes from EventObject.
 */
package ru.jallezo.uml;

import java.util.EventObject;

/**
 * A change of a property or association end of a model element: set (old and new value), add
 * (new value: the added element) or remove (old value: the removed element).
 */
public class MElementEvent extends EventObject {
  private final String name;
  private final Object oldValue;
  private final Object newValue;

  public MElementEvent(Object source, String name, Object oldValue, Object newValue) {
    super(source);
    this.name = name;
    this.oldValue = oldValue;
    this.newValue = newValue;
  }

  public String getName() {
    return name;
  }

  public Object getOldValue() {
    return oldValue;
  }

  public Object getNewValue() {
    return newValue;
  }

  public String toString() {
    // For example, "name: null -> X on S" for an add, where the old value is empty.
    return name + ": " + oldValue + " -> " + newValue + " on " + getSource();
  }
}
