/*
 * Queries and edits which instances reside in which component instance, one pair at a time.
 */
package ru.jallezo.uml.behavioral_elements.common_behavior;

import java.util.Collection;

import javax.jmi.reflect.RefAssociation;

/** The association A_resident_componentInstance. */
public interface MAResidentComponentInstance extends RefAssociation {
  boolean exists(MInstance resident, MComponentInstance componentInstance);

  /**
   * The single-valued side is reversed here. The first parameter, resident, is the side that
   * yields one object, and a component instance yields a Collection of residents.
   */
  MComponentInstance getComponentInstance(MInstance resident);

  Collection getResident(MComponentInstance componentInstance);

  boolean remove(MInstance resident, MComponentInstance componentInstance);

  boolean add(MInstance resident, MComponentInstance componentInstance);
}
