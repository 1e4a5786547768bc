package ru.jallezo.uml.foundation.core;

/** A relationship between model elements. */
public interface MRelationship extends MModelElement {
}
