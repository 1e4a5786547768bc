package ru.jallezo.uml.foundation.core;

/** The definition of a tag: the type of tagged values. */
public interface MTagDefinition extends MModelElement {
}
