package app.bravinia.success;

import shipment.usecase.QuataVoRequest;

// Assigns injected dependencies to the fields of BraviNiaSuccessGuestShipmentViewModelFactory.
public final class ScopeInjector {
    /**
     * Stores the QuataVoRequest in quataVoAuthlessUseCase as given. Nothing is checked.
     */
    public static void injectSource(
        final BraviNiaSuccessGuestShipmentViewModelFactory temp,
        final QuataVoRequest input) {
        temp.getQuataVoAuthlessUseCase = input;
    }
}
