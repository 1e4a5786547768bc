package ru.jallezo.uml.behavioral_elements.common_behavior;

/** An instance of a component. */
public interface MComponentInstance extends MInstance {
}
