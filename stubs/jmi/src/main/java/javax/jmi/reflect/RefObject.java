/* Stand-in for the JMI API (javax.jmi), which no package registry serves: only the members that the UML library calls. */
package javax.jmi.reflect;

import java.util.Collection;

/**
 * Lacks the JMI refDelete and refIsInstanceOf; refVerifyConstraints is declared here, not on
 * RefBaseObject as in JMI.
 */
public interface RefObject extends RefFeatured {
  RefClass refClass();

  Collection refVerifyConstraints(boolean deepVerify);
}
