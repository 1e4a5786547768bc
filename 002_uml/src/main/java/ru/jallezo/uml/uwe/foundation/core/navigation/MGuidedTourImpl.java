package ru.jallezo.uml.uwe.foundation.core.navigation;

/** Implementation of MGuidedTour, in the default repository when made with new. */
public class MGuidedTourImpl extends MAccessPrimitiveImpl implements MGuidedTour {
}
