/*
 * Fixes the three changeability kinds, with values 0 to 2, as the only instances this class
 * creates. forValue maps an int back through lookup over ALL; for example, 1 gives FROZEN.
 */
package ru.jallezo.uml.foundation.data_types;

import ru.jallezo.mdf.impl.MDFEnumImpl;

/** Whether the value of a feature may change. */
public final class MChangeableKind extends MDFEnumImpl {
  public static final MChangeableKind CHANGEABLE = new MChangeableKind(0, "changeable");
  public static final MChangeableKind FROZEN = new MChangeableKind(1, "frozen");
  /**
   * The name string is "addOnly" in camel case, unlike the constant ADD_ONLY.
   */
  public static final MChangeableKind ADD_ONLY = new MChangeableKind(2, "addOnly");
  private static final MChangeableKind[] ALL = {CHANGEABLE, FROZEN, ADD_ONLY};

  private MChangeableKind(int value, String name) {
    super(value, name);
  }

  public static MChangeableKind forValue(int value) {
    return (MChangeableKind) lookup(ALL, value);
  }
}
