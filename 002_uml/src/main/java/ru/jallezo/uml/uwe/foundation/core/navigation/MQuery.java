package ru.jallezo.uml.uwe.foundation.core.navigation;

/** Access to the instances of a navigation class by a query. */
public interface MQuery extends MAccessPrimitive {
}
