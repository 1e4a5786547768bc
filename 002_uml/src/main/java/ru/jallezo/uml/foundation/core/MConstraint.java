package ru.jallezo.uml.foundation.core;

/** A constraint. */
public interface MConstraint extends MModelElement {
}
