/*
 * Gives all access primitives one getUMLClassName that returns mdfGetMofName, so subclasses need
 * not override it.
 */
package ru.jallezo.uml.uwe.foundation.core.navigation;

/** Common implementation of the access primitives. */
public abstract class MAccessPrimitiveImpl extends MNavigationElementImpl implements MAccessPrimitive {

  /** The metaclass name: "Index", "GuidedTour", "Query" or "Menu". */
  public String getUMLClassName() {
    return mdfGetMofName();
  }
}
