package ru.jallezo.uml.foundation.data_types;

import javax.jmi.reflect.RefPackage;

/** The Data_Types package. */
public interface MDataTypesPackage extends RefPackage {
}
