/*
 * Provides static setters that an injector calls to fill the dependency fields of a
 * FoundCourierPickupViewModelFactory, one field per setter. The setters neither read nor check
 * anything, so they can run in any order. A repeated call replaces the earlier value, and a null
 * argument is stored as it is.
 */
package app.pickup.args;

import app.config.ConfigDataQuery;
import app.config.BooleanFlagFetcher;
import app.config.CountConfigQuery;
import app.config.LimitConfigQuery;
import app.config.DoubleConfigFetcher;

import account2.GetCourierUseCase;

import shipment.usecase.ConfirmShipment;
import shipment.usecase.CheckShipmentRequest;
import shipment.usecase.ShipmentByIdAndGroup;

import app.home.preference.IsUserLoggedUseCase;

import tracking.usecase.TrackShipmentUseCase;

import app.auth2.Logout;

/**
 * Assigns injected dependencies to the fields of FoundCourierPickupViewModelFactory.
 */
public final class PickupFieldSetters {

    /**
     * Writes getBarcodeMessageUseCase from a ConfigDataQuery. The target field of each setter
     * follows from its parameter type and field name, not from the setter's name.
     */
    public static void setCourierTracking(
            FoundCourierPickupViewModelFactory factory, ConfigDataQuery barcodeMessageUseCase) {
        factory.getBarcodeMessageUseCase = barcodeMessageUseCase;
    }

    /**
     * Writes getCancelShipmentFromCourierOtwState; unlike most fields here, its name has no
     * UseCase suffix.
     */
    public static void setShipmentDetail(
            FoundCourierPickupViewModelFactory factory, BooleanFlagFetcher cancelShipmentFromCourierOtwStateUseCase) {
        factory.getCancelShipmentFromCourierOtwState = cancelShipmentFromCourierOtwStateUseCase;
    }

    public static void setRouteInfo(
            FoundCourierPickupViewModelFactory factory, GetCourierUseCase courierAccountUseCase) {
        factory.getCourierAccountUseCase = courierAccountUseCase;
    }

    /**
     * The two duration fields take different query types: CountConfigQuery for
     * getCrrotwArrivalDurationUseCase here, and LimitConfigQuery for getCrrotwWaitDurationUseCase
     * below. Passing one where the other is expected does not compile.
     */
    public static void setSettings(
            FoundCourierPickupViewModelFactory factory, CountConfigQuery crrotwArrivalDurationUseCase) {
        factory.getCrrotwArrivalDurationUseCase = crrotwArrivalDurationUseCase;
    }

    public static void setNavigationState(
            FoundCourierPickupViewModelFactory factory, LimitConfigQuery crrotwWaitDurationUseCase) {
        factory.getCrrotwWaitDurationUseCase = crrotwWaitDurationUseCase;
    }

    /**
     * getMinimumDriverRatingToShowUseCase takes a DoubleConfigFetcher.
     */
    public static void setAddressInfo(
            FoundCourierPickupViewModelFactory factory, DoubleConfigFetcher minimumDriverRatingToShowUseCase) {
        factory.getMinimumDriverRatingToShowUseCase = minimumDriverRatingToShowUseCase;
    }

    public static void setCourierList(
            FoundCourierPickupViewModelFactory factory, ShipmentByIdAndGroup shipmentDetailUseCase) {
        factory.getShipmentDetailUseCase = shipmentDetailUseCase;
    }

    /**
     * isSnackbarShipmentIdNeverShowUseCase receives a CheckShipmentRequest, while setPickupSlot
     * gives setSnackbarShipmentIdShowedUseCase a ConfirmShipment. The two snackbar fields are
     * assigned separately.
     */
    public static void setOrderStatus(
            FoundCourierPickupViewModelFactory factory, CheckShipmentRequest isSnackbarShipmentIdNeverShowUseCase) {
        factory.isSnackbarShipmentIdNeverShowUseCase = isSnackbarShipmentIdNeverShowUseCase;
    }

    /**
     * Fills isUserLoggedUseCase with the IsUserLoggedUseCase.
     */
    public static void setPickupHistory(
            FoundCourierPickupViewModelFactory factory, IsUserLoggedUseCase isUserLoggedUseCase) {
        factory.isUserLoggedUseCase = isUserLoggedUseCase;
    }

    /**
     * Writes this factory's logoutUseCase. ViewModelFieldSetters.setAddressBook writes a field of
     * the same name on a different factory type.
     */
    public static void setCourierProfile(
            FoundCourierPickupViewModelFactory factory, Logout logoutUseCase) {
        factory.logoutUseCase = logoutUseCase;
    }

    public static void setPickupSlot(
            FoundCourierPickupViewModelFactory factory, ConfirmShipment setSnackbarShipmentIdShowedUseCase) {
        factory.setSnackbarShipmentIdShowedUseCase = setSnackbarShipmentIdShowedUseCase;
    }

    /**
     * trackPickupUseCase receives a TrackShipmentUseCase.
     */
    public static void setPickupCallback(
            FoundCourierPickupViewModelFactory factory, TrackShipmentUseCase trackPickupUseCase) {
        factory.trackPickupUseCase = trackPickupUseCase;
    }
}
