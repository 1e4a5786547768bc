/*
 * Declares a dependency's client and supplier collections, each read whole and extended one
 * element at a time.
 */
package ru.jallezo.uml.foundation.core;

import java.util.Collection;

/** A dependency of clients on suppliers. */
public interface MDependency extends MRelationship {
  Collection getClients();

  void addClient(MModelElement e);

  Collection getSuppliers();

  void addSupplier(MModelElement e);
}
