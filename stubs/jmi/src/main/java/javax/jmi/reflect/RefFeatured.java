/* Stand-in for the JMI API (javax.jmi), which no package registry serves: only the members that the UML library calls. */
package javax.jmi.reflect;

import java.util.List;

public interface RefFeatured extends RefBaseObject {
  Object refGetValue(String featureName) throws JmiException;

  Object refGetValue(RefObject feature) throws JmiException;

  void refSetValue(String featureName, Object value) throws JmiException;

  void refSetValue(RefObject feature, Object value) throws JmiException;

  Object refInvokeOperation(String operationName, List args) throws JmiException, RefException;

  Object refInvokeOperation(RefObject operation, List args) throws JmiException, RefException;
}
