package app.injector.profile;

import app.home.preference.GetFlagR;

public final class ProfileInjector {

    /**
     * The isUserLoggedUseCase field receives a GetFlagR; null is not rejected.
     */
    public static void injectIsUserLoggedUseCase(ProfileNotLoggedViewModelFactory profileNotLoggedViewModelFactory, GetFlagR getFlagR2) {
        profileNotLoggedViewModelFactory.isUserLoggedUseCase = getFlagR2;
    }
}
