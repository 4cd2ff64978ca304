/*
 * Each static method writes its argument into one field of a HelpQuestionViewModelFactory by
 * direct assignment. The two calls are independent, so they can run in either order, and a null
 * argument is stored unchanged.
 */
package app.args.helpquestion;

import app.home.preference.IsUserLoggedUseCase;

import shipment.usecase.GetFaqCategories;

/**
 * Fills the two use case fields of a HelpQuestionViewModelFactory; isUserLoggedUseCase receives a
 * IsUserLoggedUseCase.
 */
public final class ProviderInjector {

    /**
     * The GetFaqCategories instance goes into the field named getFaqsUseCase.
     */
    public static void injectFaqsUseCase(HelpQuestionViewModelFactory helpQuestionViewModelFactory, GetFaqCategories getFaqCategories) {
        helpQuestionViewModelFactory.getFaqsUseCase = getFaqCategories;
    }

    public static void injectIsUserLoggedUseCase(HelpQuestionViewModelFactory helpQuestionViewModelFactory, IsUserLoggedUseCase getFlagR) {
        helpQuestionViewModelFactory.isUserLoggedUseCase = getFlagR;
    }
}
