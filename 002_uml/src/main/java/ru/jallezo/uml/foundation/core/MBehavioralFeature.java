/*
 * Declares a query flag and an ordered parameter list. The list is read as a copy and changed
 * through setParameters or addParameter.
 */
package ru.jallezo.uml.foundation.core;

import java.util.List;

/** A feature with parameters. */
public interface MBehavioralFeature extends MFeature {
  boolean isQuery();

  void setQuery(boolean b);

  /** The parameters, in order (a copy). */
  List getParameters();

  /** Replaces the parameters; each given one leaves the feature it had. */
  void setParameters(List params);

  void addParameter(MParameter p);
}
