/*
 * Fixes the two feature scopes, INSTANCE with value 0 and CLASSIFIER with value 1, as the only
 * instances of this class. forValue maps an int back through lookup over ALL.
 */
package ru.jallezo.uml.foundation.data_types;

import ru.jallezo.mdf.impl.MDFEnumImpl;

/** The scope of a feature: instance or classifier. */
public final class MScopeKind extends MDFEnumImpl {
  public static final MScopeKind INSTANCE = new MScopeKind(0, "instance");
  public static final MScopeKind CLASSIFIER = new MScopeKind(1, "classifier");
  private static final MScopeKind[] ALL = {INSTANCE, CLASSIFIER};

  private MScopeKind(int value, String name) {
    super(value, name);
  }

  public static MScopeKind forValue(int value) {
    return (MScopeKind) lookup(ALL, value);
  }
}
