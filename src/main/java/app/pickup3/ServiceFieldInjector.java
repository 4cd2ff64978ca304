/*
 * Static setters wire nineteen dependencies into a PickupCancellationViewModelFactory by assigning
 * its fields directly, one field per method. Each field is named for its role, while the parameter
 * is typed by the class that is wired in, and the two names often differ. No method depends on
 * another or on call order. Each method only overwrites its own field, so a field whose setter is
 * never called keeps its previous value.
 */
package app.pickup3;

import app.usecase.routes.RouteByAreaQuery;

import app.home.preference.IsUserLoggedUseCase;

import app.config.RescheduleAndEditCancellationReasonIdUseCase;
import app.config.ConfigListQuery;
import app.config.GetPickupScheduleBufferUseCase;
import app.config.GetPickupScheduleUseCase;
import app.config.GetBossPackTimeLimitUseCase;
import app.config.EnabledFlagFetcher;
import app.config.ConstantFalseFetcher;

import shipment.usecase.CancelShipmentGroup;
import shipment.usecase.CreateShipmentCancellation;
import shipment.usecase.CancelShipmentUseCase;
import shipment.usecase.GroupShipmentFetcher;
import shipment.usecase.ShipmentByIdAndGroup;
import shipment.usecase.ServerTimeUseCase;
import shipment.usecase.RouteTariffUseCase;

import app.auth2.Logout;

import app.payment.usecase.GetAllPaymentsUseCase;

import app.master.usecase.GetMasterSecondaryListUseCase;

public final class ServiceFieldInjector {

    /**
     * The factory's getShipmentDetailUseCase field takes a ShipmentByIdAndGroup. Because the field
     * name and the type differ, trace uses by the field name.
     */
    public static void injectShipmentDetailUseCase(PickupCancellationViewModelFactory target, ShipmentByIdAndGroup shipmentDetailUseCase) {
        target.getShipmentDetailUseCase = shipmentDetailUseCase;
    }

    /**
     * A GroupShipmentFetcher is stored as getReorderCancelledShipmentUseCase.
     */
    public static void injectReorderCancelledShipmentUseCase(PickupCancellationViewModelFactory target, GroupShipmentFetcher reorderCancelledShipmentUseCase) {
        target.getReorderCancelledShipmentUseCase = reorderCancelledShipmentUseCase;
    }

    /**
     * GetPickupScheduleUseCase is stored as pickupScheduleUseCase. Callers wire by these exact parameter
     * types.
     */
    public static void injectPickupScheduleUseCase(PickupCancellationViewModelFactory target, GetPickupScheduleUseCase pickupScheduleUseCase) {
        target.getPickupScheduleUseCase = pickupScheduleUseCase;
    }

    /**
     * A RouteByAreaQuery fills getOriginSearchRouteUseCase.
     */
    public static void injectOriginSearchRouteUseCase(PickupCancellationViewModelFactory target, RouteByAreaQuery originSearchRouteUseCase) {
        target.getOriginSearchRouteUseCase = originSearchRouteUseCase;
    }

    /**
     * A CreateShipmentCancellation goes into cancelPickupUseCase, separate from the
     * CancelShipmentUseCase field set next.
     */
    public static void injectCancelPickupUseCase(PickupCancellationViewModelFactory target, CreateShipmentCancellation cancelPickupUseCase) {
        target.cancelPickupUseCase = cancelPickupUseCase;
    }

    public static void injectCancelShipmentUseCase(PickupCancellationViewModelFactory target, CancelShipmentUseCase cancelShipmentUseCase) {
        target.cancelShipmentUseCase = cancelShipmentUseCase;
    }

    /**
     * A RouteTariffUseCase goes into getDynamicPickupScheduleUseCase, while a separate
     * EnabledFlagFetcher fills getDynamicPickupScheduleStateUseCase.
     */
    public static void injectDynamicPickupScheduleUseCase(PickupCancellationViewModelFactory target, RouteTariffUseCase dynamicPickupScheduleUseCase) {
        target.getDynamicPickupScheduleUseCase = dynamicPickupScheduleUseCase;
    }

    /**
     * A ServerTimeUseCase is stored as getDateTimeNowUseCase.
     */
    public static void injectDateTimeNowUseCase(PickupCancellationViewModelFactory target, ServerTimeUseCase dateTimeNowUseCase) {
        target.getDateTimeNowUseCase = dateTimeNowUseCase;
    }

    public static void injectBossPackTimeLimitUseCase(PickupCancellationViewModelFactory target, GetBossPackTimeLimitUseCase bossPackTimeLimitUseCase) {
        target.getBossPackTimeLimitUseCase = bossPackTimeLimitUseCase;
    }

    public static void injectIsUserLoggedUseCase(PickupCancellationViewModelFactory target, IsUserLoggedUseCase isUserLoggedUseCase) {
        target.isUserLoggedUseCase = isUserLoggedUseCase;
    }

    public static void injectLogoutUseCase(PickupCancellationViewModelFactory target, Logout logoutUseCase) {
        target.logoutUseCase = logoutUseCase;
    }

    /**
     * A ConstantFalseFetcher fills getEditShipmentAfterPaymentStateUseCase.
     */
    public static void injectEditShipmentAfterPaymentStateUseCase(PickupCancellationViewModelFactory target, ConstantFalseFetcher editShipmentAfterPaymentStateUseCase) {
        target.getEditShipmentAfterPaymentStateUseCase = editShipmentAfterPaymentStateUseCase;
    }

    /**
     * A ConfigListQuery is stored as getDisabledProductTypeUseCase.
     */
    public static void injectDisabledProductTypeUseCase(PickupCancellationViewModelFactory target, ConfigListQuery disabledProductTypeUseCase) {
        target.getDisabledProductTypeUseCase = disabledProductTypeUseCase;
    }

    public static void injectPickupScheduleBufferUseCase(PickupCancellationViewModelFactory target, GetPickupScheduleBufferUseCase pickupScheduleBufferUseCase) {
        target.getPickupScheduleBufferUseCase = pickupScheduleBufferUseCase;
    }

    public static void injectDynamicPickupScheduleStateUseCase(PickupCancellationViewModelFactory target, EnabledFlagFetcher dynamicPickupScheduleStateUseCase) {
        target.getDynamicPickupScheduleStateUseCase = dynamicPickupScheduleStateUseCase;
    }

    /**
     * A CancelShipmentGroup fills cancelCodShipmentUseCase, which is distinct from both
     * cancelShipmentUseCase and cancelPickupUseCase.
     */
    public static void injectCancelCodShipmentUseCase(PickupCancellationViewModelFactory target, CancelShipmentGroup cancelCodShipmentUseCase) {
        target.cancelCodShipmentUseCase = cancelCodShipmentUseCase;
    }

    /**
     * A GetMasterSecondaryListUseCase is stored as getPickupCancellationReasonsUseCase.
     */
    public static void injectPickupCancellationReasonsUseCase(PickupCancellationViewModelFactory target, GetMasterSecondaryListUseCase pickupCancellationReasonsUseCase) {
        target.getPickupCancellationReasonsUseCase = pickupCancellationReasonsUseCase;
    }

    /**
     * The method and the field say RescheduleAndCancellationReasonId, while the parameter type is
     * RescheduleAndEditCancellationReasonIdUseCase.
     */
    public static void injectRescheduleAndCancellationReasonIdUseCase(PickupCancellationViewModelFactory target, RescheduleAndEditCancellationReasonIdUseCase rescheduleAndCancellationReasonIdUseCase) {
        target.getRescheduleAndCancellationReasonIdUseCase = rescheduleAndCancellationReasonIdUseCase;
    }

    /**
     * A GetAllPaymentsUseCase is stored as getOutstandingPaymentUseCase.
     */
    public static void injectOutstandingPaymentUseCase(PickupCancellationViewModelFactory target, GetAllPaymentsUseCase outstandingPaymentUseCase) {
        target.getOutstandingPaymentUseCase = outstandingPaymentUseCase;
    }
}
