/*
 * Sets the two tour-flag use cases on a SelectClaimViewModelFactory, one field per method, storing
 * each argument as given with no null check, so the calls may come in either order.
 */
package app.claim2;

import app.home.preference.GetTourFlagUseCase;
import app.home.preference.RemoveTourUseCase;

// Assigns injected dependencies to the fields of SelectClaimViewModelFactory.
public final class ClaimDetailInjector {
    public static void injectViewModel(SelectClaimViewModelFactory temp,
                                       RemoveTourUseCase input) {
        temp.setTourShownUseCase = input;
    }

    public static void injectInteractor(SelectClaimViewModelFactory temp,
                                        GetTourFlagUseCase input) {
        temp.hasTourBeenShownUseCase = input;
    }
}
