/* Stand-in for the JMI API (javax.jmi), which no package registry serves: only the members that the UML library calls. */
package javax.jmi.reflect;

public class TypeMismatchException extends JmiException {
  private final Class expectedType;

  public TypeMismatchException(Class expectedType, Object objectInError, RefObject elementInError) {
    super(objectInError, elementInError, "expected " + expectedType.getName() + ", got " + objectInError);
    this.expectedType = expectedType;
  }

  public Class getExpectedType() {
    return expectedType;
  }
}
