/* Stand-in for the JMI API (javax.jmi), which no package registry serves: only the members that the UML library calls. */
package javax.jmi.reflect;

import java.util.Collection;
import java.util.List;

/**
 * Lacks refAllOfClass, which in JMI gives only the direct instances of the class.
 */
public interface RefClass extends RefFeatured {
  RefObject refCreateInstance(List args) throws JmiException;

  Collection refAllOfType();

  RefEnum refCreateEnum(String enumName, String literalName) throws JmiException;

  RefEnum refCreateEnum(RefObject metaEnum, String literalName) throws JmiException;

  RefStruct refCreateStruct(String structName, List args) throws JmiException;

  RefStruct refCreateStruct(RefObject dataType, List args) throws JmiException;
}
