package ru.jallezo.uml.uwe.foundation.core.navigation;

/** A navigation element that gives access to others. */
public interface MAccessPrimitive extends MNavigationElement {
  /** The kind of access primitive: "Index", "GuidedTour", "Query" or "Menu". */
  String getUMLClassName();
}
