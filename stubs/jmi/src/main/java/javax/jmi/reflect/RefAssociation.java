/* Stand-in for the JMI API (javax.jmi), which no package registry serves: only the members that the UML library calls. */
package javax.jmi.reflect;

import java.util.Collection;

import javax.jmi.model.AssociationEnd;

/**
 * Lacks refAllLinks, which the JMI RefAssociation declares.
 */
public interface RefAssociation extends RefBaseObject {
  boolean refLinkExists(RefObject first, RefObject second) throws JmiException;

  Collection refQuery(AssociationEnd queryEnd, RefObject queryObject) throws JmiException;

  Collection refQuery(String queryEndName, RefObject queryObject) throws JmiException;

  boolean refAddLink(RefObject first, RefObject second) throws JmiException;

  boolean refRemoveLink(RefObject first, RefObject second) throws JmiException;
}
