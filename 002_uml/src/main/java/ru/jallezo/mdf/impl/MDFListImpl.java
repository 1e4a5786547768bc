/*
 * Backs a many-valued feature with a plain ArrayList, passing the feature's code to its owner on
 * every check and change.
 */
package ru.jallezo.mdf.impl;

import java.util.AbstractList;
import java.util.ArrayList;

/**
 * The live list of a many-valued feature. Every change goes through the owner
 * (checkAddedElement, elementAdded, elementRemoved), which keeps the other end consistent.
 * An element is held once; adding it again changes nothing.
 */
public class MDFListImpl extends AbstractList {
  final MDFObjectImpl owner;
  final int code;
  final ArrayList data = new ArrayList();

  public MDFListImpl(MDFObjectImpl owner, int code) {
    this.owner = owner;
    this.code = code;
  }

  public Object get(int i) {
    return data.get(i);
  }

  public int size() {
    return data.size();
  }

  public boolean add(Object o) {
    int n = data.size();
    add(n, o);
    // add(int, Object) returns quietly on a duplicate, and the size comparison turns that into
    // false.
    return data.size() > n;
  }

  public void add(int i, Object o) {
    // The type check runs even for an element already held, so a value of the wrong type always
    // throws.
    owner.checkAddedElement(this, code, o);
    if (data.contains(o))
      return;
    data.add(i, o);
    // The owner is told only after the element is in place, so its update of the other end sees
    // the new state.
    owner.elementAdded(this, code, i, o);
  }

  public Object remove(int i) {
    Object o = data.remove(i);
    owner.elementRemoved(this, code, i, o);
    return o;
  }

  public Object set(int i, Object o) {
    // A set is a remove and then an add at the same index, so the owner reports the old element's
    // removal and then the new one's addition.
    Object old = remove(i);
    add(i, o);
    return old;
  }
}
