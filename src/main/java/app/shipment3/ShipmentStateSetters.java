/*
 * Writes five dependencies straight into a PackageViewModelFactory's fields, one static method per
 * field; the parameter type, not the method name, shows which field is filled.
 */
package app.shipment3;

import app.config.ConfigBooleanUseCase;
import app.config.DropShipSettingsFetcher;

import account2.GetMyAccountUseCase;

import shipment.usecase.GetCourierRatingsUseCase;
import shipment.usecase.ShipmentSuccessUseCase;

public final class ShipmentStateSetters {
    public static void setClock(PackageViewModelFactory obj, ConfigBooleanUseCase value) {
        obj.getIsBossPackActiveUseCase = value;
    }

    public static void setRouter(PackageViewModelFactory obj, GetMyAccountUseCase value) {
        obj.getMyAccountUseCase = value;
    }

    public static void setLogger(PackageViewModelFactory obj, GetCourierRatingsUseCase value) {
        obj.getPendingRatingCourierUseCase = value;
    }

    public static void setStore(PackageViewModelFactory obj, DropShipSettingsFetcher value) {
        obj.getSameDayWhiteListUseCase = value;
    }

    /**
     * Like the others, stores value as given, null included, replacing any earlier assignment.
     */
    public static void setCache(PackageViewModelFactory obj, ShipmentSuccessUseCase value) {
        obj.rejectRatingCourierUseCase = value;
    }
}
