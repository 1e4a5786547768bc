package ru.jallezo.uml.uwe.foundation.core.navigation;

/** Implementation of MQuery, in the default repository when made with new. */
public class MQueryImpl extends MAccessPrimitiveImpl implements MQuery {
}
