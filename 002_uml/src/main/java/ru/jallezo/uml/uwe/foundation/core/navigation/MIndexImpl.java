package ru.jallezo.uml.uwe.foundation.core.navigation;

/** Implementation of MIndex, in the default repository when made with new. */
public class MIndexImpl extends MAccessPrimitiveImpl implements MIndex {
}
