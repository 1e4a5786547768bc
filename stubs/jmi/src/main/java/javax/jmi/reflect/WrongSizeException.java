/* Stand-in for the JMI API (javax.jmi), which no package registry serves: only the members that the UML library calls. */
package javax.jmi.reflect;

public class WrongSizeException extends JmiException {
  public WrongSizeException(RefObject elementInError) {
    super(null, elementInError, "wrong number of values for " + elementInError);
  }
}
