/*
 * Represents one end of a link as a repository-backed model element. The static block registers a
 * single link reference and a list of qualifier attribute links, and the two getters read them
 * back by those same names.
 */
package ru.jallezo.uml.impl.behavioral_elements.common_behavior;

import java.util.List;

import ru.jallezo.uml.behavioral_elements.common_behavior.MAttributeLink;
import ru.jallezo.uml.behavioral_elements.common_behavior.MLink;
import ru.jallezo.uml.behavioral_elements.common_behavior.MLinkEnd;
import ru.jallezo.mdf.impl.MDFOutermostPackageImpl;
import ru.jallezo.uml.impl.foundation.core.UMLModelElementImpl;

/** An end of a link, with its qualifier values (composite). */
public class UMLLinkEndImpl extends UMLModelElementImpl implements MLinkEnd {
  static {
    // "link>connection" mirrors the "*+connection>link" entry in UMLLinkImplHelper. The "*" entry
    // here is read with mdfList, while link is read as a single value with mdfGet.
    mdfDefine(UMLLinkEndImpl.class, new Object[] {"link>connection", MLink.class, "*+qualifiedValue>linkEnd", MAttributeLink.class});
  }

  public UMLLinkEndImpl(MDFOutermostPackageImpl outermostPackage) {
    super(outermostPackage);
  }

  public MLink getLink255() {
    return (MLink) mdfGet("link");
  }

  public List getQualifiedValue147() {
    return mdfList("qualifiedValue");
  }
}
