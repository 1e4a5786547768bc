/*
 * Declares what every model element carries: name, owning namespace, visibility, specification
 * flag, UUID string, stereotype and tagged values, plus listeners registered with
 * addMElementListener. Collections come back as copies, so state changes only through the add, set
 * and remove methods. Those methods keep both sides of a link in step, for example setNamespace
 * with the namespace's owned elements and setTaggedValues with each value's element. remove
 * detaches the element as a whole and does not go through the individual setters.
 */
package ru.jallezo.uml.foundation.core;

import java.util.Collection;

import javax.jmi.reflect.RefObject;

import ru.jallezo.uml.MElementListener;
import ru.jallezo.uml.foundation.data_types.MVisibilityKind;
import ru.jallezo.uml.foundation.extension_mechanisms.MStereotype;

/** An element of a model. Every change is reported to its MElementListeners. */
public interface MModelElement extends RefObject {
  String getName();

  void setName(String name);

  MNamespace getNamespace();

  /** Also adds this element to the namespace's owned elements (and takes it out of the old one's). */
  void setNamespace(MNamespace ns);

  MVisibilityKind getVisibility();

  void setVisibility(MVisibilityKind v);

  boolean isSpecification();

  void setSpecification(boolean b);

  String getUUID();

  void setUUID(String uuid);

  MStereotype getStereotype();

  void setStereotype(MStereotype s);

  /** The tagged values (a copy; change them through add/remove/set). */
  Collection getTaggedValues();

  /** Replaces the tagged values; each given one leaves the element it had. */
  void setTaggedValues(Collection c);

  /**
   * Adds an already built tagged value; setTaggedValue instead creates one when no tagged value
   * has the tag.
   */
  void addTaggedValue(MTaggedValue tv);

  /** The tagged value with this tag, or null. */
  MTaggedValue getTaggedValue(String tag);

  /** Sets the value of the tagged value with this tag, adding one if there is none. */
  void setTaggedValue(String tag, String value);

  /** The state machines whose context this element is (a copy). */
  Collection getBehaviors();

  void addMElementListener(MElementListener l);

  void removeMElementListener(MElementListener l);

  /** Takes this element out of every association it is in, and removes what it contains. */
  void remove();
}
