/*
 * Queries and edits the qualifier values attached to link ends, one pair at a time.
 */
package ru.jallezo.uml.behavioral_elements.common_behavior;

import java.util.List;

import javax.jmi.reflect.RefAssociation;

/** The association A_linkEnd_qualifiedValue. */
public interface MALinkEndQualifiedValue extends RefAssociation {
  boolean exists(MLinkEnd linkEnd, MAttributeLink qualifiedValue);

  /**
   * Returns a List, where the other associations here return a Collection, so the qualifier values
   * of an end keep an order.
   */
  List getQualifiedValue(MLinkEnd linkEnd);

  MLinkEnd getLinkEnd(MAttributeLink qualifiedValue);

  boolean remove(MLinkEnd linkEnd, MAttributeLink qualifiedValue);

  boolean add(MLinkEnd linkEnd, MAttributeLink qualifiedValue);
}
