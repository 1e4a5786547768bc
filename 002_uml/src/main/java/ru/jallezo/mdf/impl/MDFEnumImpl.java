/*
 * Serves as the base of the enumeration literals: each holds an integer value and a name used as
 * its string form, and lookup maps a value back to its literal.
 */
package ru.jallezo.mdf.impl;

import javax.jmi.reflect.RefEnum;

/** Base of the enumerations: a value and a name. */
public abstract class MDFEnumImpl implements RefEnum {
  private final int value;
  private final String name;

  protected MDFEnumImpl(int value, String name) {
    this.value = value;
    this.name = name;
  }

  public int getValue() {
    return value;
  }

  public String toString() {
    return name;
  }

  /** The literal of all whose value is v. */
  protected static Object lookup(MDFEnumImpl[] all, int v) {
    // A linear scan returns the first literal with that value; a value no literal has, such as 7
    // among values 0 to 2, throws.
    for (int i = 0; i < all.length; i++)
      if (all[i].value == v)
        return all[i];
    throw new IllegalArgumentException("no literal with value " + v);
  }
}
