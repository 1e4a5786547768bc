package ru.jallezo.uml.foundation.core;

/** A class. */
public interface MClass extends MClassifier {
}
