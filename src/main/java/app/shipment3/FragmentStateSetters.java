/*
 * Injects dependencies into a ShipmentListViewModelFactory from outside it by writing its fields
 * directly, one static method per field. Each parameter type appears in exactly one method here,
 * so the type, not the method name, tells which field gets filled. Calls may come in any order,
 * and a later call to the same setter replaces the earlier value.
 */
package app.shipment3;

import app.home.preference.IsUserLoggedUseCase;

import app.config.ConfigBooleanUseCase;
import app.config.ConfigFlagUseCase;
import app.config.SubscriptionUseCase;
import app.config.OrderCountConfigQuery;
import app.config.PickupInfoQuery;
import app.config.PickupStringConfigQuery;
import app.config.SlotTimeListQuery;
import app.config.TextConfigQuery;

import shipment.usecase.GetShipmentsUseCase;
import shipment.usecase.ReorderDetailUseCase;
import shipment.usecase.ShipmentFilterPageUseCase;
import shipment.usecase.ShipmentByIdAndGroup;

import app.auth2.Logout;

/**
 * Holds no state; every method writes straight into the factory passed in, which must not be null.
 */
public final class FragmentStateSetters {
    /**
     * No check is made on value, so null is stored as given, and nothing here verifies that all
     * fourteen fields have been set.
     */
    public static void setPrimaryModel(ShipmentListViewModelFactory obj, ShipmentFilterPageUseCase value) {
        obj.getAirWayBillsUseCase = value;
    }

    public static void setSecondaryModel(ShipmentListViewModelFactory obj, SlotTimeListQuery value) {
        obj.getCrrSrcPageInfoUseCase = value;
    }

    /**
     * The same ConfigBooleanUseCase type is also injected into PackageViewModelFactory by
     * ShipmentStateSetters.setClock, into a field of the same name.
     */
    public static void setSessionInfo(ShipmentListViewModelFactory obj, ConfigBooleanUseCase value) {
        obj.getIsBossPackActiveUseCase = value;
    }

    public static void setListener(ShipmentListViewModelFactory obj, OrderCountConfigQuery value) {
        obj.getMaximumPickupPlusTimeUseCase = value;
    }

    public static void setGateway(ShipmentListViewModelFactory obj, ConfigFlagUseCase value) {
        obj.getMultiplePickupStatusUseCase = value;
    }

    public static void setCoordinator(ShipmentListViewModelFactory obj, GetShipmentsUseCase value) {
        obj.getOngoingShipmentsUseCase = value;
    }

    public static void setRenderer(ShipmentListViewModelFactory obj, PickupInfoQuery value) {
        obj.getPickupBoosterBadgeInfoUseCase = value;
    }

    public static void setController(ShipmentListViewModelFactory obj, PickupStringConfigQuery value) {
        obj.getPickupBoosterLateInfoUseCase = value;
    }

    public static void setAdapter(ShipmentListViewModelFactory obj, ReorderDetailUseCase value) {
        obj.getReorderDetailUseCase = value;
    }

    public static void setProvider(ShipmentListViewModelFactory obj, TextConfigQuery value) {
        obj.getSameDayTrackingLimitTimeUseCase = value;
    }

    public static void setFactory(ShipmentListViewModelFactory obj, ShipmentByIdAndGroup value) {
        obj.getShipmentDetailUseCase = value;
    }

    public static void setFormatter(ShipmentListViewModelFactory obj, SubscriptionUseCase value) {
        obj.getSubscriptionUseCase = value;
    }

    public static void setValidator(ShipmentListViewModelFactory obj, IsUserLoggedUseCase value) {
        obj.isUserLoggedUseCase = value;
    }

    public static void setHandler(ShipmentListViewModelFactory obj, Logout value) {
        obj.logoutUseCase = value;
    }
}
