/*
 * Queries and edits the links between a link and its ends. A link has a Collection of ends, and
 * each end has at most one link.
 */
package ru.jallezo.uml.behavioral_elements.common_behavior;

import java.util.Collection;

import javax.jmi.reflect.RefAssociation;

/** The association A_link_connection. */
public interface MALinkConnection extends RefAssociation {
  boolean exists(MLink link, MLinkEnd connection);

  Collection getConnection(MLink link);

  MLink getLink(MLinkEnd connection);

  boolean remove(MLink link, MLinkEnd connection);

  boolean add(MLink link, MLinkEnd connection);
}
