package ru.jallezo.uml.uwe.foundation.core.process;

/** A process operation that validates input. */
public interface MValidationOperation extends MProcessOperation {
}
