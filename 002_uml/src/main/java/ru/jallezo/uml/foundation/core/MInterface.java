package ru.jallezo.uml.foundation.core;

/** An interface. */
public interface MInterface extends MClassifier {
}
