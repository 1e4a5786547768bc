package ru.jallezo.uml.foundation.core;

import javax.jmi.reflect.RefPackage;

/** The Core package. */
public interface MCorePackage extends RefPackage {
}
