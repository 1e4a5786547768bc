/*
 * Serves as a small read-only MOF meta object used at every level, from package down to
 * association end. Each node registers itself in its container's contents when built, so the tree
 * is made by building parents before children. Reflective reads know only name, container and
 * contents; every write and operation throws, and a node has no class proxy, meta object or
 * constraints of its own. Its string form is the dotted path from the root, such as P.A.e.
 */
package ru.jallezo.mdf.impl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.jmi.model.AssociationEnd;
import javax.jmi.model.ModelElement;
import javax.jmi.reflect.InvalidCallException;
import javax.jmi.reflect.InvalidNameException;
import javax.jmi.reflect.RefClass;
import javax.jmi.reflect.RefObject;

/**
 * A small MOF meta object: a package, a metaclass, an association or an association end, with
 * its name, its container and (reflectively, as "contents") what it contains: an association
 * contains its two ends.
 */
public class MDFMetaObject implements AssociationEnd {
  private final String name;
  private final MDFMetaObject container;
  /**
   * Filled only by the children's constructors, and only ever handed out as an unmodifiable view.
   */
  private final List contents = new ArrayList();

  public MDFMetaObject(String name, MDFMetaObject container) {
    this.name = name;
    this.container = container;
    // Registering during construction means a child can't exist without appearing in its
    // container's contents.
    if (container != null)
      container.contents.add(this);
  }

  public String getName() {
    return name;
  }

  public ModelElement getContainer() {
    return container;
  }

  public Object refGetValue(String feature) {
    if ("name".equals(feature))
      return name;
    if ("container".equals(feature))
      return container;
    if ("contents".equals(feature))
      return Collections.unmodifiableList(contents);
    throw new InvalidNameException(feature);
  }

  public Object refGetValue(RefObject feature) {
    // The feature is resolved by its name alone, so any ModelElement named "name", "container" or
    // "contents" works.
    if (feature instanceof ModelElement)
      return refGetValue(((ModelElement) feature).getName());
    throw new InvalidCallException(feature, this);
  }

  public void refSetValue(String feature, Object value) {
    throw new InvalidCallException(feature, this);
  }

  public void refSetValue(RefObject feature, Object value) {
    throw new InvalidCallException(feature, this);
  }

  public Object refInvokeOperation(String op, List args) {
    throw new InvalidNameException(op);
  }

  public Object refInvokeOperation(RefObject op, List args) {
    throw new InvalidCallException(op, this);
  }

  public RefClass refClass() {
    return null;
  }

  public java.util.Collection refVerifyConstraints(boolean deep) {
    return Collections.EMPTY_LIST;
  }

  public RefObject refMetaObject() {
    return null;
  }

  public String toString() {
    // Recursing through the containers gives, for example, P.A.e for end e of association A in
    // package P.
    return container == null ? name : container + "." + name;
  }
}
