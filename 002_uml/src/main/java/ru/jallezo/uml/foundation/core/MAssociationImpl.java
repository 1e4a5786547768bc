/*
 * Keeps the ends of an association in one ordered list property. Index reads and edits go through
 * mdfList, while getConnections hands out mdfCopy and setConnections replaces the whole list
 * through mdfSet.
 */
package ru.jallezo.uml.foundation.core;

import java.util.List;

import ru.jallezo.uml.impl.foundation.core.UMLGeneralizableElementImpl;

/** An association, in the default repository when made with new; its ends are removed with it. */
public class MAssociationImpl extends UMLGeneralizableElementImpl implements MAssociation {
  static {
    // The + prefix matches the class comment that the ends are removed with the association.
    // connection pairs with association in MAssociationEndImpl.
    mdfDefine(MAssociationImpl.class, new Object[] {"*+connection>association", MAssociationEnd.class});
  }

  public MAssociationEnd getConnection(int i) {
    // Goes through List.get, so an index below 0 or at least the size throws
    // IndexOutOfBoundsException.
    return (MAssociationEnd) mdfList("connection").get(i);
  }

  public List getConnections() {
    return mdfCopy("connection");
  }

  public void setConnections(List ends) {
    // Passes the whole list to mdfSet in place of the current ends.
    mdfSet("connection", ends);
  }

  public void addConnection(MAssociationEnd e) {
    mdfList("connection").add(e);
  }

  public void removeConnection(MAssociationEnd e) {
    // Removes by List.remove(Object), so only the first equal entry goes, and a missing end leaves
    // the list unchanged.
    mdfList("connection").remove(e);
  }
}
