/*
 * Models an association as both a generalizable element and a relationship. Its ends are held in
 * order and can be read by index, copied as a list, replaced, added or removed.
 */
package ru.jallezo.uml.foundation.core;

import java.util.List;

/** An association between classifiers, through its ends (connections). */
public interface MAssociation extends MGeneralizableElement, MRelationship {
  /**
   * The index counts from 0, in the same order as getConnections.
   */
  MAssociationEnd getConnection(int i);

  /** The ends, in order (a copy). */
  List getConnections();

  /** Replaces the ends; each given one leaves the association it had. */
  void setConnections(List ends);

  void addConnection(MAssociationEnd e);

  void removeConnection(MAssociationEnd e);
}
