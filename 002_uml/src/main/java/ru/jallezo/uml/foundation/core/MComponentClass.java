/*
 * Declares the two factories of the Component class proxy. The second one sets name, visibility
 * and the specification, root, leaf and abstract flags in a single call.
 */
package ru.jallezo.uml.foundation.core;

import javax.jmi.reflect.RefClass;

import ru.jallezo.uml.foundation.data_types.MVisibilityKind;

/** The class proxy of Component. */
public interface MComponentClass extends RefClass {
  MComponent createMComponent();

  MComponent createMComponent(String name, MVisibilityKind visibility, boolean isSpecification, boolean isRoot, boolean isLeaf, boolean isAbstract);
}
