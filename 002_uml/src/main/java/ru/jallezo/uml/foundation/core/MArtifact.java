package ru.jallezo.uml.foundation.core;

/** An artifact. */
public interface MArtifact extends MClassifier {
}
