/*
 * Models a link as a model element that holds the list of its ends. The static registration names
 * link as the opposite end of connection, matching the "link>connection" entry of UMLLinkEndImpl.
 * getConnection248 returns the list obtained from mdfList.
 */
package ru.jallezo.uml.impl.behavioral_elements.common_behavior;

import java.util.List;

import ru.jallezo.uml.behavioral_elements.common_behavior.MLink;
import ru.jallezo.uml.behavioral_elements.common_behavior.MLinkEnd;
import ru.jallezo.mdf.impl.MDFOutermostPackageImpl;
import ru.jallezo.uml.impl.foundation.core.UMLModelElementImpl;

/** A link and its ends (composite: removed with it). */
public class UMLLinkImplHelper extends UMLModelElementImpl implements MLink {
  static {
    mdfDefine(UMLLinkImplHelper.class, new Object[] {"*+connection>link", MLinkEnd.class});
  }

  public UMLLinkImplHelper(MDFOutermostPackageImpl outermostPackage) {
    super(outermostPackage);
  }

  public List getConnection248() {
    return mdfList("connection");
  }
}
