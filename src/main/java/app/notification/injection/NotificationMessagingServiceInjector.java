/*
 * Sets dependencies on a NotificationMessagingService by writing straight into its fields, with
 * one static method per field: a config reset use case, an FCM token updater, the payment success
 * and claim approval badge use cases, a logged-in check, a Gson instance and a room chat check.
 * The class keeps no state, so the methods can be called in any order, and each one affects only
 * the single field it writes.
 */
package app.notification.injection;

import com.google.gson.Gson;
import com.quavivik.services.consumer.view.notification.NotificationMessagingService;

import app.home.preference.IsUserLoggedUseCase;
import app.home.preference.GetIsOnRoomChatUseCase;

import usecase.ClaimApprovalBadgeUseCase;

import app.auth2.UpdateFcmTokenUseCase;

import app.payment.usecase.ShowPaymentSuccessBadgeUseCase;

import app.config.ConfigResetUseCase;

public final class NotificationMessagingServiceInjector {

    /**
     * Stores the ConfigResetUseCase in updateRemoteConfigDataUseCase, replacing any earlier value.
     */
    public static void injectAnalytics(NotificationMessagingService service, ConfigResetUseCase configResetUseCase) {
        service.updateRemoteConfigDataUseCase = configResetUseCase;
    }

    public static void injectNotifier(NotificationMessagingService service, UpdateFcmTokenUseCase updateFcmTokenUseCase) {
        service.sendFcmTokenUseCase = updateFcmTokenUseCase;
    }

    public static void injectPreferences(NotificationMessagingService service, ShowPaymentSuccessBadgeUseCase showPaymentSuccessBadgeUseCase) {
        service.putPaymentSuccessBadgeUseCase = showPaymentSuccessBadgeUseCase;
    }

    public static void injectImageLoader(NotificationMessagingService service, ClaimApprovalBadgeUseCase claimApprovalBadgeUseCase) {
        service.putClaimApprovalBadgeUseCase = claimApprovalBadgeUseCase;
    }

    public static void injectTokenStore(NotificationMessagingService service, IsUserLoggedUseCase isUserLoggedUseCase) {
        service.isUserLoggedUseCase = isUserLoggedUseCase;
    }

    public static void injectGson(NotificationMessagingService service, Gson gson) {
        service.gson = gson;
    }

    public static void injectUserSession(NotificationMessagingService service, GetIsOnRoomChatUseCase isOnRoomChatUseCase) {
        service.getIsOnRoomChatUseCase = isOnRoomChatUseCase;
    }
}
