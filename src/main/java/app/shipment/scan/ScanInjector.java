/*
 * Writes two use cases into a SearchByScanShipmentViewModelFactory by direct field assignment: the
 * IsUserLoggedUseCase into isUserLoggedUseCase and the Logout into logoutUseCase. Each call
 * replaces any earlier value.
 */
package app.shipment.scan;

import app.auth2.Logout;
import app.home.preference.IsUserLoggedUseCase;

public final class ScanInjector {
    public static void injectScanner(SearchByScanShipmentViewModelFactory searchByScanShipmentPresenter, IsUserLoggedUseCase scanner) {
        searchByScanShipmentPresenter.isUserLoggedUseCase = scanner;
    }

    public static void injectRepository(SearchByScanShipmentViewModelFactory searchByScanShipmentPresenter, Logout repository) {
        searchByScanShipmentPresenter.logoutUseCase = repository;
    }
}
