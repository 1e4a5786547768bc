/*
 * Base interface of navigation nodes. Each node is a class that may have a presentation class and
 * may be reached from a menu item, both links being two-way with the other side's
 * getNavigationElement.
 */
package ru.jallezo.uml.uwe.foundation.core.navigation;

import ru.jallezo.uml.foundation.core.MClass;
import ru.jallezo.uml.uwe.foundation.core.presentation.MPresentationClass;

/** A node of the navigation model. */
public interface MNavigationElement extends MClass {
  /** Two-way with MPresentationClass.getNavigationElement. */
  MPresentationClass getPresentationClass();
  void setPresentationClass(MPresentationClass pc);
  /** The menu item that leads to this element (two-way with MMenuItem.getNavigationElement). */
  MMenuItem getMenuItem();
}
