/*
 * Declares the two factories of the Generalization class proxy. The second one takes name,
 * visibility, the specification flag and the discriminator; child and parent are not among its
 * arguments and are set afterwards through MGeneralization.
 */
package ru.jallezo.uml.foundation.core;

import javax.jmi.reflect.RefClass;

import ru.jallezo.uml.foundation.data_types.MVisibilityKind;

/** The class proxy of Generalization. */
public interface MGeneralizationClass extends RefClass {
  MGeneralization createMGeneralization();

  MGeneralization createMGeneralization(String name, MVisibilityKind visibility, boolean isSpecification, String discriminator);
}
