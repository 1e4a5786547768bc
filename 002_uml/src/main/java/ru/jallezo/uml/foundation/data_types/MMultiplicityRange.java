/*
 * Holds one lower and upper pair; the constructor does not check either bound.
 */
package ru.jallezo.uml.foundation.data_types;

/** A range of a multiplicity; upper -1 is unbounded. */
public class MMultiplicityRange {
  private final int lower;
  private final int upper;

  public MMultiplicityRange(int lower, int upper) {
    this.lower = lower;
    this.upper = upper;
  }

  public int getLower() {
    return lower;
  }

  public int getUpper() {
    return upper;
  }

  public String toString() {
    String u = upper < 0 ? "*" : String.valueOf(upper);
    // Prints one number when both bounds match: (1,1) prints "1", (2,5) prints "2..5", and (0,-1)
    // prints "0..*".
    return lower == upper ? u : lower + ".." + u;
  }
}
