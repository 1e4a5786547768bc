/*
 * Connects a child and a parent generalizable element, each a single reference whose opposite end
 * is a list in UMLGeneralizableElementImpl: generalization for the child, specialization for the
 * parent. It also holds an optional discriminator string.
 */
package ru.jallezo.uml.impl.foundation.core;

import ru.jallezo.mdf.impl.MDFOutermostPackageImpl;
import ru.jallezo.uml.foundation.core.MGeneralizableElement;
import ru.jallezo.uml.foundation.core.MGeneralization;

/** A generalization from a child to a parent. */
public class UMLGeneralizationImpl extends UMLModelElementImpl implements MGeneralization {
  static {
    mdfDefine(UMLGeneralizationImpl.class, new Object[] {
      "child>generalization", MGeneralizableElement.class, "parent>specialization", MGeneralizableElement.class,
      "discriminator", String.class});
  }

  /**
   * The no-argument form ends in UMLModelElementImpl's constructor, which places the
   * generalization in the default repository.
   */
  public UMLGeneralizationImpl() {
  }

  public UMLGeneralizationImpl(MDFOutermostPackageImpl outermostPackage) {
    super(outermostPackage);
  }

  public MGeneralizableElement getChild() {
    return (MGeneralizableElement) mdfGet("child");
  }

  public void setChild(MGeneralizableElement e) {
    mdfSet("child", e);
  }

  /**
   * This only delegates, so it always returns the same element as getChild.
   */
  public MGeneralizableElement getChild166() {
    return getChild();
  }

  public MGeneralizableElement getParent() {
    return (MGeneralizableElement) mdfGet("parent");
  }

  public void setParent(MGeneralizableElement e) {
    mdfSet("parent", e);
  }

  public void setDiscriminator(String d) {
    mdfSet("discriminator", d);
  }
}
