package ru.jallezo.uml.foundation.core;

/** A data type. */
public interface MDataType extends MClassifier {
}
