package ru.jallezo.uml.foundation.extension_mechanisms;

import java.util.Collection;

import ru.jallezo.uml.foundation.core.MModelElement;
import ru.jallezo.uml.impl.foundation.core.UMLGeneralizableElementImpl;

/** A stereotype, in the default repository when made with new. */
public class MStereotypeImpl extends UMLGeneralizableElementImpl implements MStereotype {
  static {
    mdfDefine(MStereotypeImpl.class, new Object[] {"baseClass", String.class, "*extendedElement>stereotype", MModelElement.class});
  }

  public String getBaseClass() {
    return (String) mdfGet("baseClass");
  }

  public void setBaseClass(String baseClass) {
    mdfSet("baseClass", baseClass);
  }

  public Collection getExtendedElements() {
    return mdfCopy("extendedElement");
  }
}
