package ru.jallezo.uml.uwe.foundation.core.process;

/** Implementation of MValidationOperation, in the default repository when made with new. */
public class MValidationOperationImpl extends MProcessOperationImpl implements MValidationOperation {
}
