package app.args.helpquestion;

import app.home.preference.GetFlagR;

import shipment.usecase.GetFaqCategories;

/**
 * Fills the two use case fields of a HelpQuestionViewModelFactory; isUserLoggedUseCase receives a
 * GetFlagR.
 */
public final class ProviderInjector {

    public static void injectFaqsUseCase(HelpQuestionViewModelFactory helpQuestionViewModelFactory, GetFaqCategories getFaqCategories) {
        helpQuestionViewModelFactory.faqsUseCase = getFaqCategories;
    }

    public static void injectIsUserLoggedUseCase(HelpQuestionViewModelFactory helpQuestionViewModelFactory, GetFlagR getFlagR) {
        helpQuestionViewModelFactory.isUserLoggedUseCase = getFlagR;
    }
}
