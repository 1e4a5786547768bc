/* Stand-in for the JMI API (javax.jmi), which no package registry serves: only the members that the UML library calls. */
package javax.jmi.reflect;

/**
 * Declares only refMetaObject, while the JMI interface also declares refMofId,
 * refImmediatePackage, refOutermostPackage and refVerifyConstraints.
 */
public interface RefBaseObject {
  RefObject refMetaObject();
}
