package ru.jallezo.uml.model_management;

/** A model, in the default repository when made with new. */
public class MModelImpl extends MPackageImpl implements MModel {
}
