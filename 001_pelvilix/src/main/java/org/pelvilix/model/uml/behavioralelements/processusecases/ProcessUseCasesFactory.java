/*
 * Creates UWE navigation use cases through the default model factory, running each through the
 * inherited initialize; getFactory hands out the one instance, made when the class loads and kept
 * unique by the private constructor.
 */
package org.pelvilix.model.uml.behavioralelements.processusecases;

import org.pelvilix.model.uml.AbstractUmlModelFactory;

import ru.jallezo.uml.MFactory;
import ru.jallezo.uml.uwe.behavior.process.process_use_cases.MNavigationUseCase;

/**
 * Factory for the UWE process use cases.
 */
public class ProcessUseCasesFactory extends AbstractUmlModelFactory {

    private static ProcessUseCasesFactory SINGLETON = new ProcessUseCasesFactory();

    public static ProcessUseCasesFactory getFactory() {
        return SINGLETON;
    }

    private ProcessUseCasesFactory() { }

    /** A bare, initialized navigation use case without owner or name. */
    public MNavigationUseCase createUWENavigationUseCase() {
        MNavigationUseCase uc = MFactory.getDefaultFactory().createNavigationUseCase();
        super.initialize(uc);
        return uc;
    }
}
