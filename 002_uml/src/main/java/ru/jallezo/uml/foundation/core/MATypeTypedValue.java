/*
 * Queries and edits which tag definition types which tagged values. A definition yields a
 * Collection, and a value yields one definition.
 */
package ru.jallezo.uml.foundation.core;

import java.util.Collection;

import javax.jmi.reflect.RefAssociation;

/** The association A_type_typedValue. */
public interface MATypeTypedValue extends RefAssociation {
  boolean exists(MTagDefinition type, MTaggedValue typedValue);

  Collection getTypedValue(MTagDefinition type);

  MTagDefinition getType(MTaggedValue typedValue);

  boolean remove(MTagDefinition type, MTaggedValue typedValue);

  boolean add(MTagDefinition type, MTaggedValue typedValue);
}
