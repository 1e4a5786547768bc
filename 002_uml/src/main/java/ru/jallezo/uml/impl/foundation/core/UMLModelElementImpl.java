/*
 * Base for all model elements here. It registers the common properties, exposes them through typed
 * accessors, keeps change listeners and defines removal. Every accessor goes through mdfGet,
 * mdfSet, mdfIs, mdfList or mdfCopy by property name, so each name must match the static
 * registration exactly. Subclasses register only their extra properties in their own static
 * blocks.
 */
package ru.jallezo.uml.impl.foundation.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import ru.jallezo.mdf.impl.MDFObjectImpl;
import ru.jallezo.mdf.impl.MDFOutermostPackageImpl;
import ru.jallezo.uml.MElementEvent;
import ru.jallezo.uml.MElementListener;
import ru.jallezo.uml.behavior.state_machines.MStateMachine;
import ru.jallezo.uml.foundation.core.MDependency;
import ru.jallezo.uml.foundation.core.MModelElement;
import ru.jallezo.uml.foundation.core.MNamespace;
import ru.jallezo.uml.foundation.core.MTaggedValue;
import ru.jallezo.uml.foundation.data_types.MVisibilityKind;
import ru.jallezo.uml.foundation.extension_mechanisms.MStereotype;

/**
 * Common base of every model element: name, namespace, visibility, stereotype, tagged values,
 * dependencies, UUID, listeners and remove(). An element made with the no-argument constructor
 * belongs to the default repository.
 */
public class UMLModelElementImpl extends MDFObjectImpl implements MModelElement {
  static {
    mdfDefine(UMLModelElementImpl.class, new Object[] {
      "name", String.class, "visibility", MVisibilityKind.class, "isSpecification", Boolean.class,
      "UUID", String.class, "namespace>ownedElement", MNamespace.class,
      "stereotype>extendedElement", MStereotype.class, "*+taggedValue>modelElement", MTaggedValue.class,
      "*clientDependency>client", MDependency.class, "*supplierDependency>supplier", MDependency.class,
      "*behavior>context", MStateMachine.class});
  }

  /**
   * All access is guarded by this object's monitor: add, remove and the snapshot in fireChanged
   * all synchronize on this.
   */
  private final List listeners = new ArrayList();

  public UMLModelElementImpl() {
    // Every no-argument constructor in the subclasses reaches a repository through this delegation
    // to MDFOutermostPackageImpl.getDefault().
    this(MDFOutermostPackageImpl.getDefault());
  }

  public UMLModelElementImpl(MDFOutermostPackageImpl outermostPackage) {
    super(outermostPackage);
  }

  public String getName() {
    return (String) mdfGet("name");
  }

  public void setName(String name) {
    mdfSet("name", name);
  }

  public MNamespace getNamespace() {
    return (MNamespace) mdfGet("namespace");
  }

  public void setNamespace(MNamespace ns) {
    mdfSet("namespace", ns);
  }

  public MVisibilityKind getVisibility() {
    return (MVisibilityKind) mdfGet("visibility");
  }

  public void setVisibility(MVisibilityKind v) {
    mdfSet("visibility", v);
  }

  public boolean isSpecification() {
    return mdfIs("isSpecification");
  }

  public void setSpecification(boolean b) {
    mdfSet("isSpecification", Boolean.valueOf(b));
  }

  public String getUUID() {
    return (String) mdfGet("UUID");
  }

  public void setUUID(String uuid) {
    mdfSet("UUID", uuid);
  }

  public MStereotype getStereotype() {
    return (MStereotype) mdfGet("stereotype");
  }

  public void setStereotype(MStereotype s) {
    mdfSet("stereotype", s);
  }

  public Collection getTaggedValues() {
    return mdfCopy("taggedValue");
  }

  public void setTaggedValues(Collection c) {
    mdfSet("taggedValue", c);
  }

  public void addTaggedValue(MTaggedValue tv) {
    mdfList("taggedValue").add(tv);
  }

  public MTaggedValue getTaggedValue(String tag) {
    // This is a linear search of the live list, and the first match wins. A null tag throws
    // NullPointerException, while a stored tagged value with a null tag never matches.
    for (Iterator it = mdfList("taggedValue").iterator(); it.hasNext();) {
      MTaggedValue tv = (MTaggedValue) it.next();
      if (tag.equals(tv.getTag()))
        return tv;
    }
    return null;
  }

  /**
   * An existing tag is updated in place. Otherwise a new tagged value is created in this element's
   * own repository, named and attached before its value is set. For example,
   * setTaggedValue("a","1") then setTaggedValue("a","2") leaves one tagged value a holding 2.
   */
  public void setTaggedValue(String tag, String value) {
    MTaggedValue tv = getTaggedValue(tag);
    if (tv == null) {
      tv = (MTaggedValue) mdfOutermostPackage.create(MTaggedValue.class);
      tv.setTag(tag);
      addTaggedValue(tv);
    }
    tv.setValue(value);
  }

  public Collection getBehaviors() {
    return mdfCopy("behavior");
  }

  public List getTaggedValue108() {
    return mdfList("taggedValue");
  }

  public List getClientDependency113() {
    return mdfList("clientDependency");
  }

  public synchronized void addMElementListener(MElementListener l) {
    // Null and duplicate listeners are ignored, so each listener is notified at most once per
    // change.
    if (l != null && !listeners.contains(l))
      listeners.add(l);
  }

  public synchronized void removeMElementListener(MElementListener l) {
    listeners.remove(l);
  }

  protected void fireChanged(String name, Object oldValue, Object newValue) {
    Object[] ls;
    // The listeners are copied inside the lock and called outside it, so a listener may add or
    // remove listeners without disturbing the loop or holding this monitor.
    synchronized (this) {
      if (listeners.isEmpty())
        return;
      ls = listeners.toArray();
    }
    MElementEvent e = new MElementEvent(this, name, oldValue, newValue);
    for (int i = 0; i < ls.length; i++)
      ((MElementListener) ls[i]).propertySet(e);
  }

  public void remove() {
    // Contained model elements are removed first, recursively. Other contents are skipped by this
    // loop. Then cleanup runs, and this element leaves its repository last.
    for (Iterator it = mdfGetElementContents().iterator(); it.hasNext();) {
      Object o = it.next();
      if (o instanceof MModelElement)
        ((MModelElement) o).remove();
    }
    cleanup();
    mdfOutermostPackage.mdfRemove(this);
  }

  public String toString() {
    // Falls back to MDFObjectImpl's string form when no name is set.
    String n = getName();
    return n != null ? n : super.toString();
  }
}
