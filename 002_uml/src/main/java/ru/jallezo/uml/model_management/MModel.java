package ru.jallezo.uml.model_management;

/** A model. */
public interface MModel extends MPackage {
}
