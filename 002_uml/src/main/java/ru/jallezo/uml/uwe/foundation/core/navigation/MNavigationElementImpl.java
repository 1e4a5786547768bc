/*
 * Gives every navigation element a presentation class, read and set through mdfGet and mdfSet, and
 * a read-only menu item. In each definition string, the part after '>' names the matching feature
 * on the other side, and MPresentationClassImpl's own definition mirrors it.
 */
package ru.jallezo.uml.uwe.foundation.core.navigation;

import ru.jallezo.uml.foundation.core.MClassImpl;
import ru.jallezo.uml.uwe.foundation.core.presentation.MPresentationClass;

/** Common implementation of the navigation elements. */
public abstract class MNavigationElementImpl extends MClassImpl implements MNavigationElement {
  static {
    mdfDefine(MNavigationElementImpl.class, new Object[] {"presentationClass>navigationElement", MPresentationClass.class, "menuItem>navigationElement", MMenuItem.class});
  }

  public MPresentationClass getPresentationClass() {
    return (MPresentationClass) mdfGet("presentationClass");
  }

  public void setPresentationClass(MPresentationClass v) {
    mdfSet("presentationClass", v);
  }

  public MMenuItem getMenuItem() {
    return (MMenuItem) mdfGet("menuItem");
  }
}
