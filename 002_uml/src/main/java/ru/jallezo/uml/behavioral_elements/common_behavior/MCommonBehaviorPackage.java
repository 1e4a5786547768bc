package ru.jallezo.uml.behavioral_elements.common_behavior;

import javax.jmi.reflect.RefPackage;

/** The Common_Behavior package. */
public interface MCommonBehaviorPackage extends RefPackage {
}
