/* Stand-in for the JMI API (javax.jmi), which no package registry serves: only the members that the UML library calls. */
package javax.jmi.reflect;

public class InvalidNameException extends JmiException {
  private final String invalidName;

  public InvalidNameException(String invalidName) {
    super(invalidName, null, "invalid name: " + invalidName);
    this.invalidName = invalidName;
  }

  public String getInvalidName() {
    return invalidName;
  }
}
