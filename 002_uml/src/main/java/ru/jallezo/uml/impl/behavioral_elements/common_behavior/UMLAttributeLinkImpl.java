/*
 * Gives an attribute link one reference to a link end, registered as "linkEnd>qualifiedValue", so
 * a link end's qualified values can hold this link. The link end can only be read here, through
 * getLinkEnd146, which casts the mdfGet result to MLinkEnd.
 */
package ru.jallezo.uml.impl.behavioral_elements.common_behavior;

import ru.jallezo.uml.behavioral_elements.common_behavior.MAttributeLink;
import ru.jallezo.uml.behavioral_elements.common_behavior.MLinkEnd;
import ru.jallezo.mdf.impl.MDFOutermostPackageImpl;
import ru.jallezo.uml.impl.foundation.core.UMLModelElementImpl;

/** An attribute link; as a qualifier value it belongs to a link end. */
public class UMLAttributeLinkImpl extends UMLModelElementImpl implements MAttributeLink {
  static {
    mdfDefine(UMLAttributeLinkImpl.class, new Object[] {"linkEnd>qualifiedValue", MLinkEnd.class});
  }

  public UMLAttributeLinkImpl(MDFOutermostPackageImpl outermostPackage) {
    super(outermostPackage);
  }

  public MLinkEnd getLinkEnd146() {
    return (MLinkEnd) mdfGet("linkEnd");
  }
}
