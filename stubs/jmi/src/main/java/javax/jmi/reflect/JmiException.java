/* Stand-in for the JMI API (javax.jmi), which no package registry serves: only the members that the UML library calls. */
package javax.jmi.reflect;

public class JmiException extends RuntimeException {
  private final Object objectInError;
  private final RefObject elementInError;

  public JmiException(Object objectInError, RefObject elementInError, String msg) {
    super(msg);
    this.objectInError = objectInError;
    this.elementInError = elementInError;
  }

  public Object getObjectInError() {
    return objectInError;
  }

  public RefObject getElementInError() {
    return elementInError;
  }
}
