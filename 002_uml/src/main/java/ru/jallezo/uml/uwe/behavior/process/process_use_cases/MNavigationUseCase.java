package ru.jallezo.uml.uwe.behavior.process.process_use_cases;

import ru.jallezo.uml.behavior.use_cases.MUseCase;

/** A use case that only navigates. */
public interface MNavigationUseCase extends MUseCase {
}
