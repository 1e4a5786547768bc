/*
 * Fixes the four parameter directions, with values 0 to 3, as the only instances this final class
 * with a private constructor creates. forValue maps an int back to one of them through
 * MDFEnumImpl.lookup over ALL.
 */
package ru.jallezo.uml.foundation.data_types;

import ru.jallezo.mdf.impl.MDFEnumImpl;

/** The direction of a parameter. */
public final class MParameterDirectionKind extends MDFEnumImpl {
  public static final MParameterDirectionKind IN = new MParameterDirectionKind(0, "in");
  public static final MParameterDirectionKind INOUT = new MParameterDirectionKind(1, "inout");
  public static final MParameterDirectionKind OUT = new MParameterDirectionKind(2, "out");
  public static final MParameterDirectionKind RETURN = new MParameterDirectionKind(3, "return");
  /**
   * Lists IN, INOUT, OUT and RETURN in value order, so a lookup for 3 works on RETURN. Any new
   * direction must be added here too.
   */
  private static final MParameterDirectionKind[] ALL = {IN, INOUT, OUT, RETURN};

  private MParameterDirectionKind(int value, String name) {
    super(value, name);
  }

  public static MParameterDirectionKind forValue(int value) {
    return (MParameterDirectionKind) lookup(ALL, value);
  }
}
