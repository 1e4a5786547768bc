/*
 * Lists the tagged values this tag definition types, registered as typedValue with type as its
 * opposite end, matching UMLTaggedValueImpl's "type>typedValue". getTypedValue109 returns that
 * list from mdfList.
 */
package ru.jallezo.uml.impl.foundation.core;

import java.util.List;

import ru.jallezo.mdf.impl.MDFOutermostPackageImpl;
import ru.jallezo.uml.foundation.core.MTagDefinition;
import ru.jallezo.uml.foundation.core.MTaggedValue;

/** A tag definition and the tagged values it types. */
public class UMLTagDefinitionImpl extends UMLModelElementImpl implements MTagDefinition {
  static {
    mdfDefine(UMLTagDefinitionImpl.class, new Object[] {"*typedValue>type", MTaggedValue.class});
  }

  public UMLTagDefinitionImpl(MDFOutermostPackageImpl outermostPackage) {
    super(outermostPackage);
  }

  public List getTypedValue109() {
    return mdfList("typedValue");
  }
}
