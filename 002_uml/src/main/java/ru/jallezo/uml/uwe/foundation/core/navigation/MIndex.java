package ru.jallezo.uml.uwe.foundation.core.navigation;

/** Access to the instances of a navigation class by a list. */
public interface MIndex extends MAccessPrimitive {
}
