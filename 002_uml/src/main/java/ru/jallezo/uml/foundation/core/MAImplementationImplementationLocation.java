/*
 * Queries and edits which artifacts are linked as implementations of which components.
 */
package ru.jallezo.uml.foundation.core;

import java.util.Collection;

import javax.jmi.reflect.RefAssociation;

/** The association A_implementation_implementationLocation. */
public interface MAImplementationImplementationLocation extends RefAssociation {
  boolean exists(MArtifact implementation, MComponent implementationLocation);

  Collection getImplementationLocation(MArtifact implementation);

  /**
   * Like getImplementationLocation, this returns a Collection, so an artifact and a component can
   * each link to many of the other.
   */
  Collection getImplementation(MComponent implementationLocation);

  boolean remove(MArtifact implementation, MComponent implementationLocation);

  boolean add(MArtifact implementation, MComponent implementationLocation);
}
