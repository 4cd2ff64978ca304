package app.help;

import app.home.preference.IsUserLoggedUseCase;
import app.config.GetAccountDeletionInFaqStatusUseCase;
import app.auth2.LogoutUseCase;
import app.auth2.RefreshTokenUseCase;
import account2.GetAccountUseCase2;
import shipment.usecase.GetFaqCategories;
import shipment.usecase.GetFaqItems;

public final class ServiceInjector {
    /**
     * Each method overwrites one field with no null check, and a later call replaces the earlier
     * value.
     */
    public static void injectFormatter(HelpViewModelFactory target, IsUserLoggedUseCase getFlagR) {
        target.faqsUseCase = getFlagR;
    }

    /**
     * HelpViewModelFactory is in this package, so package-private fields are enough for these
     * assignments.
     */
    public static void injectHandler(HelpViewModelFactory target, GetAccountDeletionInFaqStatusUseCase getFlagG1) {
        target.isUserLoggedUseCase = getFlagG1;
    }

    public static void injectGateway(HelpViewModelFactory target, GetFaqCategories getFaqCategories) {
        target.starredFaqsUseCase = getFaqCategories;
    }

    public static void injectValidator(HelpViewModelFactory target, GetFaqItems getFaqItems) {
        target.deleteAccountUseCase = getFaqItems;
    }

    /**
     * Sets only accountDeletionAvailabilityUseCase; each field has its own method here.
     */
    public static void injectRepository(HelpViewModelFactory target, LogoutUseCase logoutUseCase) {
        target.accountDeletionAvailabilityUseCase = logoutUseCase;
    }

    public static void injectLogger(HelpViewModelFactory target, RefreshTokenUseCase refreshTokenUseCase) {
        target.accountDeletionInFaqStatusUseCase = refreshTokenUseCase;
    }

    /**
     * Sets myAccountUseCase directly; calling it twice keeps the last value.
     */
    public static void injectTracker(HelpViewModelFactory target, GetAccountUseCase2 getAccountUseCase2) {
        target.myAccountUseCase = getAccountUseCase2;
    }
}
