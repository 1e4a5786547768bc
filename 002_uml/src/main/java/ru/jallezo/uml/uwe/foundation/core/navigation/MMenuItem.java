/*
 * A menu item carries its owning menu, the navigation element it leads to and its caption, each
 * with a getter and setter pair.
 */
package ru.jallezo.uml.uwe.foundation.core.navigation;

import ru.jallezo.uml.foundation.core.MModelElement;

/** An item of a menu, leading to a navigation element. */
public interface MMenuItem extends MModelElement {
  MMenu getMenu();
  void setMenu(MMenu menu);
  MNavigationElement getNavigationElement();
  void setNavigationElement(MNavigationElement ne);
  String getCaption();
  void setCaption(String caption);
}
