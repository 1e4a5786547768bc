/*
 * Fixes the four visibilities, with values 0 to 3, as the only instances this final class with a
 * private constructor creates. forValue maps an int back to one of them through
 * MDFEnumImpl.lookup.
 */
package ru.jallezo.uml.foundation.data_types;

import ru.jallezo.mdf.impl.MDFEnumImpl;

/** The visibility of a model element. */
public final class MVisibilityKind extends MDFEnumImpl {
  public static final MVisibilityKind PUBLIC = new MVisibilityKind(0, "public");
  public static final MVisibilityKind PROTECTED = new MVisibilityKind(1, "protected");
  public static final MVisibilityKind PRIVATE = new MVisibilityKind(2, "private");
  public static final MVisibilityKind PACKAGE = new MVisibilityKind(3, "package");
  /**
   * Lists the constants in value order and is the only array forValue passes to lookup. A new
   * visibility must go here as well.
   */
  private static final MVisibilityKind[] ALL = {PUBLIC, PROTECTED, PRIVATE, PACKAGE};

  private MVisibilityKind(int value, String name) {
    super(value, name);
  }

  public static MVisibilityKind forValue(int value) {
    return (MVisibilityKind) lookup(ALL, value);
  }
}
