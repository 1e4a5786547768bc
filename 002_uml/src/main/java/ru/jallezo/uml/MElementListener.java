/*
 * One callback receives every kind of change: set, add or remove.
 */
package ru.jallezo.uml;

import java.util.EventListener;

/** Told of every change of the model elements it is registered on. */
public interface MElementListener extends EventListener {
  void propertySet(MElementEvent e);
}
