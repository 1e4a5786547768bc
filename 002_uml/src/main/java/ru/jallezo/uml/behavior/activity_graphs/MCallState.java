package ru.jallezo.uml.behavior.activity_graphs;

/** An action state whose entry action is a call action. */
public interface MCallState extends MActionState {
}
