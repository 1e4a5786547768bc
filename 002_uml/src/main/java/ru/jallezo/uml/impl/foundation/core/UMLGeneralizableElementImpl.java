/*
 * Adds the root, leaf and abstract flags and both sides of the generalization relation to a
 * namespace-based element. generalization lists the generalizations whose child is this element.
 * specialization lists those whose parent is this element, matching the child and parent ends in
 * UMLGeneralizationImpl. The flags are stored as Boolean and read with mdfIs.
 */
package ru.jallezo.uml.impl.foundation.core;

import java.util.List;

import ru.jallezo.mdf.impl.MDFOutermostPackageImpl;
import ru.jallezo.uml.foundation.core.MGeneralizableElement;
import ru.jallezo.uml.foundation.core.MGeneralization;

/** A generalizable element (also a namespace here, so that classifiers and packages share one chain). */
public class UMLGeneralizableElementImpl extends UMLNamespaceImpl implements MGeneralizableElement {
  static {
    mdfDefine(UMLGeneralizableElementImpl.class, new Object[] {
      "isRoot", Boolean.class, "isLeaf", Boolean.class, "isAbstract", Boolean.class,
      "*generalization>child", MGeneralization.class, "*specialization>parent", MGeneralization.class});
  }

  public UMLGeneralizableElementImpl() {
  }

  public UMLGeneralizableElementImpl(MDFOutermostPackageImpl outermostPackage) {
    super(outermostPackage);
  }

  public boolean isRoot() {
    return mdfIs("isRoot");
  }

  public void setRoot(boolean b) {
    mdfSet("isRoot", Boolean.valueOf(b));
  }

  /**
   * isLeaf has a setter here but no reader.
   */
  public void setLeaf(boolean b) {
    mdfSet("isLeaf", Boolean.valueOf(b));
  }

  public boolean isAbstract() {
    return mdfIs("isAbstract");
  }

  public void setAbstract(boolean b) {
    mdfSet("isAbstract", Boolean.valueOf(b));
  }

  public List getGeneralization169() {
    return mdfList("generalization");
  }
}
