/*
 * Fixes the call concurrency kinds as three shared instances, with values 0 to 2. They are created
 * only here, since the constructor is private and the class final. forValue turns an int back into
 * one of them through MDFEnumImpl.lookup.
 */
package ru.jallezo.uml.foundation.data_types;

import ru.jallezo.mdf.impl.MDFEnumImpl;

/** The concurrency of an operation's calls. */
public final class MCallConcurrencyKind extends MDFEnumImpl {
  public static final MCallConcurrencyKind SEQUENTIAL = new MCallConcurrencyKind(0, "sequential");
  public static final MCallConcurrencyKind GUARDED = new MCallConcurrencyKind(1, "guarded");
  public static final MCallConcurrencyKind CONCURRENT = new MCallConcurrencyKind(2, "concurrent");
  /**
   * Lists every constant in value order; this is the only array forValue hands to lookup.
   */
  private static final MCallConcurrencyKind[] ALL = {SEQUENTIAL, GUARDED, CONCURRENT};

  private MCallConcurrencyKind(int value, String name) {
    super(value, name);
  }

  public static MCallConcurrencyKind forValue(int value) {
    return (MCallConcurrencyKind) lookup(ALL, value);
  }
}
