package app.pickup;

import app.auth2.Logout;
import app.config.ConfigListQuery;
import app.config.GetBossPackTimeLimitUseCase;
import app.config.GetPickupScheduleUseCase;
import app.config.GetPickupScheduleBufferUseCase;
import app.config.VisibilityConfigQuery;
import app.home.preference.IsUserLoggedUseCase;

import shipment.usecase.RequestPickupTimeSlot;
import shipment.usecase.RouteTariffUseCase;
import shipment.usecase.ServerTimeUseCase;

/**
 * Each method sets one dependency field on SchedulePickupViewModelFactory and nothing else. Method
 * names match neither fields nor argument types: for example, injectNavigator stores a
 * GetBossPackTimeLimitUseCase in getBossPackTimeLimitUseCase, so find a dependency by field name. A
 * repeated call replaces the earlier value, and null is stored as given.
 */
public final class ComponentInjector {

    public static void injectNavigator(SchedulePickupViewModelFactory instance, GetBossPackTimeLimitUseCase argument) {
        instance.getBossPackTimeLimitUseCase = argument;
    }

    public static void injectRouter(SchedulePickupViewModelFactory instance, VisibilityConfigQuery argument) {
        instance.getCurrentTimeScheduleStateUseCase = argument;
    }

    public static void injectGateway(SchedulePickupViewModelFactory instance, ServerTimeUseCase argument) {
        instance.getDateTimeNowUseCase = argument;
    }

    public static void injectRepository(SchedulePickupViewModelFactory instance, ConfigListQuery argument) {
        instance.getDisabledProductTypeUseCase = argument;
    }

    public static void injectMapper(SchedulePickupViewModelFactory instance, RouteTariffUseCase argument) {
        instance.getDynamicPickupScheduleUseCase = argument;
    }

    public static void injectTracker(SchedulePickupViewModelFactory instance, GetPickupScheduleBufferUseCase argument) {
        instance.getPickupScheduleBufferUseCase = argument;
    }

    public static void injectLogger(SchedulePickupViewModelFactory instance, GetPickupScheduleUseCase argument) {
        instance.getPickupScheduleUseCase = argument;
    }

    public static void injectConfig(SchedulePickupViewModelFactory instance, IsUserLoggedUseCase argument) {
        instance.isUserLoggedUseCase = argument;
    }

    public static void injectCache(SchedulePickupViewModelFactory instance, Logout argument) {
        instance.logoutUseCase = argument;
    }

    public static void injectClock(SchedulePickupViewModelFactory instance,
            RequestPickupTimeSlot argument) {
        instance.shipmentRescheduleUseCase = argument;
    }

}
