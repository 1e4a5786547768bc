/*
 * Stores a menu item as three MDF properties. menu pairs with MMenuImpl's item list,
 * navigationElement pairs with the menuItem end on the navigation element, and caption is a
 * string. Each accessor uses its property name, and items created with new go to the default
 * repository.
 */
package ru.jallezo.uml.uwe.foundation.core.navigation;

import ru.jallezo.uml.impl.foundation.core.UMLModelElementImpl;

/** Implementation of MMenuItem, in the default repository when made with new. */
public class MMenuItemImpl extends UMLModelElementImpl implements MMenuItem {
  static {
    mdfDefine(MMenuItemImpl.class, new Object[] {"menu>item", MMenu.class, "navigationElement>menuItem", MNavigationElement.class, "caption", String.class});
  }

  public MMenu getMenu() {
    return (MMenu) mdfGet("menu");
  }

  public void setMenu(MMenu v) {
    mdfSet("menu", v);
  }

  public MNavigationElement getNavigationElement() {
    return (MNavigationElement) mdfGet("navigationElement");
  }

  public void setNavigationElement(MNavigationElement v) {
    mdfSet("navigationElement", v);
  }

  public String getCaption() {
    return (String) mdfGet("caption");
  }

  public void setCaption(String v) {
    mdfSet("caption", v);
  }
}
