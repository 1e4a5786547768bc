/*
 * Declares the two factories of the Constraint class proxy. The second one sets name, visibility,
 * the specification flag and the boolean-expression body in a single call.
 */
package ru.jallezo.uml.foundation.core;

import javax.jmi.reflect.RefClass;

import ru.jallezo.uml.foundation.data_types.MBooleanExpression;
import ru.jallezo.uml.foundation.data_types.MVisibilityKind;

/** The class proxy of Constraint. */
public interface MConstraintClass extends RefClass {
  MConstraint createMConstraint();

  MConstraint createMConstraint(String name, MVisibilityKind visibility, boolean isSpecification, MBooleanExpression body);
}
