/*
 * Stores a presentation class's navigation element under the feature name "navigationElement",
 * defined once in the static block. Its definition string pairs with MNavigationElementImpl's
 * "presentationClass>navigationElement", so the two classes name each other as opposite ends.
 */
package ru.jallezo.uml.uwe.foundation.core.presentation;

import ru.jallezo.uml.foundation.core.MClassImpl;
import ru.jallezo.uml.uwe.foundation.core.navigation.MNavigationElement;

/** Implementation of MPresentationClass, in the default repository when made with new. */
public class MPresentationClassImpl extends MClassImpl implements MPresentationClass {
  static {
    mdfDefine(MPresentationClassImpl.class, new Object[] {"navigationElement>presentationClass", MNavigationElement.class});
  }

  public MNavigationElement getNavigationElement() {
    return (MNavigationElement) mdfGet("navigationElement");
  }

  public void setNavigationElement(MNavigationElement v) {
    mdfSet("navigationElement", v);
  }
}
