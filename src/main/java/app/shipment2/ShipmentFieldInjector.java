/*
 * Five static methods each write one dependency into a field of a
 * PaidGuestShipmentViewModelFactory; they are independent, take no lock and check nothing for
 * null.
 */
package app.shipment2;

import app.auth2.Logout;
import app.config.FlagConfigQuery;
import app.home.preference.IsUserLoggedUseCase;
import shipment.usecase.SaveGuestShipment;
import shipment.usecase.ShipmentByIdAndGroup;

public final class ShipmentFieldInjector {

    /**
     * A FlagConfigQuery fills getBenefitSectionGuestShipmentBannerUseCase, so that field's type
     * must accept this query type for the assignment to compile.
     */
    public static void injectBenefitSectionGuestShipmentBannerUseCase(PaidGuestShipmentViewModelFactory instance,
            FlagConfigQuery benefitSectionGuestShipmentBannerUseCase) {
        instance.getBenefitSectionGuestShipmentBannerUseCase = benefitSectionGuestShipmentBannerUseCase;
    }

    /**
     * The SaveGuestShipment passed here is stored in getShipmentDetailGuestShipmentUseCase.
     */
    public static void injectShipmentDetailGuestShipmentUseCase(PaidGuestShipmentViewModelFactory instance,
            SaveGuestShipment shipmentDetailGuestShipmentUseCase) {
        instance.getShipmentDetailGuestShipmentUseCase = shipmentDetailGuestShipmentUseCase;
    }

    /**
     * A ShipmentByIdAndGroup goes into getShipmentDetailUseCase.
     */
    public static void injectShipmentDetailUseCase(PaidGuestShipmentViewModelFactory instance,
            ShipmentByIdAndGroup shipmentDetailUseCase) {
        instance.getShipmentDetailUseCase = shipmentDetailUseCase;
    }

    public static void injectIsUserLoggedUseCase(PaidGuestShipmentViewModelFactory instance,
            IsUserLoggedUseCase isUserLoggedUseCase) {
        instance.isUserLoggedUseCase = isUserLoggedUseCase;
    }

    /**
     * The Logout instance is stored as logoutUseCase.
     */
    public static void injectLogoutUseCase(PaidGuestShipmentViewModelFactory instance,
            Logout logoutUseCase) {
        instance.logoutUseCase = logoutUseCase;
    }
}
