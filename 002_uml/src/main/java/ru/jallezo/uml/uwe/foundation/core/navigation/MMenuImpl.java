/*
 * Registers the item list with menu as its opposite end, matching MMenuItemImpl. getItems reads it
 * through mdfCopy.
 */
package ru.jallezo.uml.uwe.foundation.core.navigation;

import java.util.Collection;

/** Implementation of MMenu, in the default repository when made with new. */
public class MMenuImpl extends MAccessPrimitiveImpl implements MMenu {
  static {
    mdfDefine(MMenuImpl.class, new Object[] {"*item>menu", MMenuItem.class});
  }

  public Collection getItems() {
    return mdfCopy("item");
  }
}
