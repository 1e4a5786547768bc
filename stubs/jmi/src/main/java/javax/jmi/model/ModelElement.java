/* Stand-in for the JMI API (javax.jmi), which no package registry serves: only the members that the UML library calls. */
package javax.jmi.model;

import javax.jmi.reflect.RefObject;

public interface ModelElement extends RefObject {
  String getName();

  ModelElement getContainer();
}
