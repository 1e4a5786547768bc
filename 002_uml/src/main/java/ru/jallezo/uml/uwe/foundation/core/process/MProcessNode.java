/*
 * Declares a navigation element that enters a process and records the use case it is derived from.
 */
package ru.jallezo.uml.uwe.foundation.core.process;

import ru.jallezo.uml.behavior.use_cases.MUseCase;
import ru.jallezo.uml.uwe.foundation.core.navigation.MNavigationElement;

/** A node of the navigation model that enters a process. */
public interface MProcessNode extends MNavigationElement {
  /** The use case that this node is derived from. */
  MUseCase getUseCase();
  void setUseCase(MUseCase uc);
}
