/*
 * Fixes the three aggregation kinds, with values 0 to 2, as the only instances this final class
 * with a private constructor creates. forValue maps an int back to one of them through
 * MDFEnumImpl.lookup over ALL.
 */
package ru.jallezo.uml.foundation.data_types;

import ru.jallezo.mdf.impl.MDFEnumImpl;

/** The aggregation of an association end. */
public final class MAggregationKind extends MDFEnumImpl {
  public static final MAggregationKind NONE = new MAggregationKind(0, "none");
  public static final MAggregationKind AGGREGATE = new MAggregationKind(1, "aggregate");
  public static final MAggregationKind COMPOSITE = new MAggregationKind(2, "composite");
  /**
   * Any new constant must also go into ALL, because ALL is the only array forValue passes to
   * lookup.
   */
  private static final MAggregationKind[] ALL = {NONE, AGGREGATE, COMPOSITE};

  private MAggregationKind(int value, String name) {
    super(value, name);
  }

  public static MAggregationKind forValue(int value) {
    return (MAggregationKind) lookup(ALL, value);
  }
}
