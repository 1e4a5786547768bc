package ru.jallezo.uml.uwe.behavior.process.process_use_cases;

import ru.jallezo.uml.behavior.use_cases.MUseCaseImpl;

/** Implementation of MNavigationUseCase, in the default repository when made with new. */
public class MNavigationUseCaseImpl extends MUseCaseImpl implements MNavigationUseCase {
}
