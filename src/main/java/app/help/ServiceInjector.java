/*
 * Fills the use-case fields of a HelpViewModelFactory, one static method per field, each a plain
 * assignment where a later call replaces an earlier value. Several methods store their argument
 * under a field named differently from the argument's type. For example, injectLogger puts a
 * RefreshTokenUseCase into getAccountDeletionAvailabilityUseCase, so match callers by the field
 * that is set, not by the method or parameter name.
 */
package app.help;

import app.home.preference.IsUserLoggedUseCase;
import app.config.GetAccountDeletionInFaqStatusUseCase;
import app.auth2.LogoutUseCase;
import app.auth2.RefreshTokenUseCase;
import account2.GetMyAccountUseCase;
import shipment.usecase.GetFaqCategories;
import shipment.usecase.GetFaqItems;

public final class ServiceInjector {
    public static void injectFormatter(HelpViewModelFactory target, IsUserLoggedUseCase getFlagR) {
        // Stores an IsUserLoggedUseCase under isUserLoggedUseCase.
        target.isUserLoggedUseCase = getFlagR;
    }

    public static void injectHandler(HelpViewModelFactory target, GetAccountDeletionInFaqStatusUseCase getFlagG1) {
        target.getAccountDeletionInFaqStatusUseCase = getFlagG1;
    }

    public static void injectGateway(HelpViewModelFactory target, GetFaqCategories getFaqCategories) {
        target.getFaqsUseCase = getFaqCategories;
    }

    public static void injectValidator(HelpViewModelFactory target, GetFaqItems getFaqItems) {
        // getStarredFaqsUseCase receives a GetFaqItems, while injectGateway puts GetFaqCategories
        // into getFaqsUseCase.
        target.getStarredFaqsUseCase = getFaqItems;
    }

    /**
     * Sets only deleteAccountUseCase; each field has its own method here.
     */
    public static void injectRepository(HelpViewModelFactory target, LogoutUseCase logoutUseCase) {
        target.deleteAccountUseCase = logoutUseCase;
    }

    public static void injectLogger(HelpViewModelFactory target, RefreshTokenUseCase refreshTokenUseCase) {
        target.getAccountDeletionAvailabilityUseCase = refreshTokenUseCase;
    }

    /**
     * Sets getMyAccountUseCase directly; calling it twice keeps the last value.
     */
    public static void injectTracker(HelpViewModelFactory target, GetMyAccountUseCase getAccountUseCase2) {
        target.getMyAccountUseCase = getAccountUseCase2;
    }
}
