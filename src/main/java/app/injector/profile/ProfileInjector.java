package app.injector.profile;

import app.home.preference.IsUserLoggedUseCase;

public final class ProfileInjector {

    /**
     * The isUserLoggedUseCase field receives a IsUserLoggedUseCase; null is not rejected.
     */
    public static void injectIsUserLoggedUseCase(ProfileNotLoggedViewModelFactory profileNotLoggedViewModelFactory, IsUserLoggedUseCase getFlagR2) {
        profileNotLoggedViewModelFactory.isUserLoggedUseCase = getFlagR2;
    }
}
