/*
 * Queries and edits the links between model elements and the dependencies in which they are
 * clients.
 */
package ru.jallezo.uml.foundation.core;

import java.util.Collection;

import javax.jmi.reflect.RefAssociation;

/** The association A_client_clientDependency. */
public interface MAClientClientDependency extends RefAssociation {
  boolean exists(MModelElement client, MDependency clientDependency);

  Collection getClientDependency(MModelElement client);

  /**
   * Both getters return a Collection, so the association is many-to-many. A dependency can have
   * several clients, and an element several dependencies.
   */
  Collection getClient(MDependency clientDependency);

  boolean remove(MModelElement client, MDependency clientDependency);

  boolean add(MModelElement client, MDependency clientDependency);
}
