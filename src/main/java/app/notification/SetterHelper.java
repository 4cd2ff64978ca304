/*
 * Each bind method writes one dependency into a field of NotificationAllListViewModelFactory with
 * no null check, so a null argument leaves that field null. The calls are independent of one
 * another, and a repeated call overwrites the earlier value. The first seven fields add a get
 * prefix to the parameter name; the last four keep the parameter name as it is. Field types follow
 * the parameter types shown, which often differ from the field names.
 */
package app.notification;

import app.home.preference.IsUserLoggedUseCase;

import app.config.SlotTimeListQuery;
import app.config.PickupStringConfigQuery;
import app.config.TextConfigQuery;
import app.config.ConfigFlagUseCase;

import app.auth2.Logout;

import shipment.usecase.ShipmentByIdAndGroup;

import app.notification.usecase.NotificationHistoryUseCase;
import app.notification.usecase.UnreadNotificationCountUseCase;
import app.notification.usecase.UpdateReadMultipleNotificationsUseCase;
import app.notification.usecase.UpdateReadNotificationUseCase;

public final class SetterHelper {
  public static void bindCrrSrcPageInfoUseCase(
      NotificationAllListViewModelFactory instance,
      SlotTimeListQuery crrSrcPageInfoUseCase) {
    // The field takes a SlotTimeListQuery, so its declared type must accept that class, whatever
    // its name suggests.
    instance.getCrrSrcPageInfoUseCase = crrSrcPageInfoUseCase;
  }

  public static void bindMultiplePickupStatusUseCase(
      NotificationAllListViewModelFactory instance,
      ConfigFlagUseCase multiplePickupStatusUseCase) {
    // The field takes a ConfigFlagUseCase; wire it by type, not by name.
    instance.getMultiplePickupStatusUseCase = multiplePickupStatusUseCase;
  }

  public static void bindNotificationHistoryUseCase(
      NotificationAllListViewModelFactory instance,
      NotificationHistoryUseCase notificationHistoryUseCase) {
    instance.getNotificationHistoryUseCase = notificationHistoryUseCase;
  }

  public static void bindPickupBoosterLateInfoUseCase(
      NotificationAllListViewModelFactory instance,
      PickupStringConfigQuery pickupBoosterLateInfoUseCase) {
    // The field takes a PickupStringConfigQuery.
    instance.getPickupBoosterLateInfoUseCase = pickupBoosterLateInfoUseCase;
  }

  public static void bindSameDayTrackingLimitTimeUseCase(
      NotificationAllListViewModelFactory instance,
      TextConfigQuery sameDayTrackingLimitTimeUseCase) {
    // The field takes a TextConfigQuery.
    instance.getSameDayTrackingLimitTimeUseCase = sameDayTrackingLimitTimeUseCase;
  }

  public static void bindShipmentDetailUseCase(
      NotificationAllListViewModelFactory instance,
      ShipmentByIdAndGroup shipmentDetailUseCase) {
    // The field takes a ShipmentByIdAndGroup instance.
    instance.getShipmentDetailUseCase = shipmentDetailUseCase;
  }

  public static void bindUnreadNotificationCountUseCase(
      NotificationAllListViewModelFactory instance,
      UnreadNotificationCountUseCase unreadNotificationCountUseCase) {
    instance.getUnreadNotificationCountUseCase = unreadNotificationCountUseCase;
  }

  public static void bindIsUserLoggedUseCase(NotificationAllListViewModelFactory instance,
      IsUserLoggedUseCase isUserLoggedUseCase) {
    // Unlike the earlier bind methods, the field name has no get prefix.
    instance.isUserLoggedUseCase = isUserLoggedUseCase;
  }

  public static void bindLogoutUseCase(NotificationAllListViewModelFactory instance,
      Logout logoutUseCase) {
    // The field takes a Logout instance, and its name keeps the UseCase suffix of the parameter.
    instance.logoutUseCase = logoutUseCase;
  }

  public static void bindUpdateReadMultipleNotificationsUseCase(
      NotificationAllListViewModelFactory instance,
      UpdateReadMultipleNotificationsUseCase updateReadMultipleNotificationsUseCase) {
    // The field name drops the bind prefix and matches the parameter exactly.
    instance.updateReadMultipleNotificationsUseCase = updateReadMultipleNotificationsUseCase;
  }

  public static void bindUpdateReadNotificationHistoryUseCase(
      NotificationAllListViewModelFactory instance,
      UpdateReadNotificationUseCase updateReadNotificationHistoryUseCase) {
    // The field takes an UpdateReadNotificationUseCase, although its name mentions notification
    // history.
    instance.updateReadNotificationHistoryUseCase = updateReadNotificationHistoryUseCase;
  }
}
