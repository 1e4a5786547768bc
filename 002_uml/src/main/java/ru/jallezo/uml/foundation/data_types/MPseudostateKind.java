/*
 * Defines four pseudostate kinds as its only instances. Unlike the other kind classes, it does not
 * use MDFEnumImpl; it stores the value and name itself and does its own lookup.
 */
package ru.jallezo.uml.foundation.data_types;

/** The kind of a pseudostate. */
public final class MPseudostateKind {
  public static final MPseudostateKind INITIAL = new MPseudostateKind(0, "initial");
  public static final MPseudostateKind BRANCH = new MPseudostateKind(1, "branch");
  public static final MPseudostateKind FORK = new MPseudostateKind(2, "fork");
  public static final MPseudostateKind JOIN = new MPseudostateKind(3, "join");
  private static final MPseudostateKind[] VALUES = {INITIAL, BRANCH, FORK, JOIN};

  private final int value;
  private final String name;

  private MPseudostateKind(int value, String name) {
    this.value = value;
    this.name = name;
  }

  public static MPseudostateKind forValue(int value) {
    // The value is used directly as an index into VALUES, so each constant's value must equal its
    // position in that array. For example, forValue(2) gives FORK, while forValue(4) or
    // forValue(-1) throws IllegalArgumentException.
    if (value < 0 || value >= VALUES.length) throw new IllegalArgumentException("No pseudostate kind " + value);
    return VALUES[value];
  }

  public int getValue() { return value; }
  public String toString() { return name; }
}
