package ru.jallezo.uml.foundation.core;

/** A component. */
public interface MComponent extends MClassifier {
}
