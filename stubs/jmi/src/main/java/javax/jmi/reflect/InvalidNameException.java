/* Stand-in for the JMI API (javax.jmi), which no package registry serves: only the members that the UML library calls. */
package javax.jmi.reflect;

public class InvalidNameException extends JmiException {
  public InvalidNameException(String invalidName) {
    super(invalidName, null, "invalid name: " + invalidName);
  }
}
