package ru.jallezo.uml.uwe.foundation.core.navigation;

/** Sequential access to the instances of a navigation class. */
public interface MGuidedTour extends MAccessPrimitive {
}
