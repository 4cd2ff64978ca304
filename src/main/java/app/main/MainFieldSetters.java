/*
 * Static setters that inject use-case dependencies into MainViewModelFactory fields, each writing
 * exactly one field. All twenty-four write different fields, so they can run in any order. Each
 * stores its argument as given, null included, and a repeat call replaces the earlier value.
 * Several setters have near-identical names but write different fields with different types, as
 * noted below.
 */
package app.main;

import app.auth2.CheckSessionValidity;
import app.auth2.FetchPushToken;
import app.auth2.GetSavedToken;
import app.auth2.HasPendingVerification;
import app.auth2.SetProfileBadgeUseCase;
import app.auth2.UpdateFcmTokenUseCase;
import app.config.EnabledConfigQuery;
import app.config.FormLinkWalkthroughUseCase;
import app.home.preference.GetDraftDetailUseCase;
import app.home.preference.GetPairUseCase;
import app.home.preference.GetTourUseCase;
import app.home.preference.IsUserLoggedUseCase;
import app.home.preference.RemoveTourUseCase;
import app.notification.usecase.UpdateReadNotificationUseCase;
import app.payment.usecase.GetAllPaymentsUseCase;
import app.usecase.routes.RouteByIdQuery;
import app.usecase.routes.RouteCachedListQuery;
import app.version2.CheckLatestVersionUseCase;

import account2.IsPasswordSetUseCase;
import account2.UpdateReferrerRequestUseCase;

import shipment.usecase.GetSysaLinList;
import shipment.usecase.GetShipmentsUseCase;
import shipment.usecase.ShipmentToMeUseCase;
import shipment.usecase.VoucherCountRequest;

public final class MainFieldSetters {
  public static void setActiveVoucherCountCase(MainViewModelFactory instance,
      VoucherCountRequest activeVoucherCountCase) {
    instance.getActiveVoucherCountCase = activeVoucherCountCase;
  }

  public static void setFavoritePostUseCase(MainViewModelFactory instance,
      GetSysaLinList favoritePostUseCase) {
    instance.getFavoritePostUseCase = favoritePostUseCase;
  }

  /**
   * Fills getFcmTokenUseCase with a FetchPushToken. sendFcmTokenUseCase is a separate field,
   * filled by setSendFcmTokenUseCase with an UpdateFcmTokenUseCase.
   */
  public static void setFcmTokenUseCase(MainViewModelFactory instance,
      FetchPushToken fcmTokenUseCase) {
    instance.getFcmTokenUseCase = fcmTokenUseCase;
  }

  public static void setForceLoginUseCase(MainViewModelFactory instance,
      CheckSessionValidity forceLoginUseCase) {
    instance.getForceLoginUseCase = forceLoginUseCase;
  }

  public static void setFormLinkWalkthroughConfigUseCase(MainViewModelFactory instance,
      FormLinkWalkthroughUseCase formLinkWalkthroughConfigUseCase) {
    instance.getFormLinkWalkthroughConfigUseCase = formLinkWalkthroughConfigUseCase;
  }

  public static void setInstanceIdUseCase(MainViewModelFactory instance,
      GetSavedToken instanceIdUseCase) {
    instance.getInstanceIdUseCase = instanceIdUseCase;
  }

  public static void setLatestVersionUseCase(MainViewModelFactory instance,
      CheckLatestVersionUseCase latestVersionUseCase) {
    instance.getLatestVersionUseCase = latestVersionUseCase;
  }

  public static void setOngoingShipmentsUseCase(MainViewModelFactory instance,
      GetShipmentsUseCase ongoingShipmentsUseCase) {
    instance.getOngoingShipmentsUseCase = ongoingShipmentsUseCase;
  }

  public static void setOutstandingPaymentUseCase(MainViewModelFactory instance,
      GetAllPaymentsUseCase outstandingPaymentUseCase) {
    instance.getOutstandingPaymentUseCase = outstandingPaymentUseCase;
  }

  /**
   * Writes getProfileBadgeUseCase with a HasPendingVerification. setSetProfileBadgeUseCase writes
   * the different setProfileBadgeUseCase field with a SetProfileBadgeUseCase.
   */
  public static void setProfileBadgeUseCase(MainViewModelFactory instance,
      HasPendingVerification profileBadgeUseCase) {
    instance.getProfileBadgeUseCase = profileBadgeUseCase;
  }

  /**
   * getRouteByIdUseCase takes a RouteByIdQuery, while getRoutesUseCase, set next, takes a
   * RouteCachedListQuery.
   */
  public static void setRouteByIdUseCase(MainViewModelFactory instance,
      RouteByIdQuery routeByIdUseCase) {
    instance.getRouteByIdUseCase = routeByIdUseCase;
  }

  public static void setRoutesUseCase(MainViewModelFactory instance,
      RouteCachedListQuery routesUseCase) {
    instance.getRoutesUseCase = routesUseCase;
  }

  /**
   * getSenderFormWalkthroughLastShownUseCase holds a GetPairUseCase, the type fixed by this
   * parameter.
   */
  public static void setSenderFormWalkthroughLastShownUseCase(MainViewModelFactory instance,
      GetPairUseCase senderFormWalkthroughLastShownUseCase) {
    instance.getSenderFormWalkthroughLastShownUseCase = senderFormWalkthroughLastShownUseCase;
  }

  public static void setShipmentToMeUseCase(MainViewModelFactory instance,
      ShipmentToMeUseCase shipmentToMeUseCase) {
    instance.getShipmentToMeUseCase = shipmentToMeUseCase;
  }

  /**
   * getUserSessionUseCase is typed by this parameter to hold a GetDraftDetailUseCase.
   */
  public static void setUserSessionUseCase(MainViewModelFactory instance,
      GetDraftDetailUseCase userSessionUseCase) {
    instance.getUserSessionUseCase = userSessionUseCase;
  }

  public static void setDaldaZaStatusUseCase(MainViewModelFactory instance,
      EnabledConfigQuery daldaZaStatusUseCase) {
    instance.getDaldaZaStatusUseCase = daldaZaStatusUseCase;
  }

  public static void setIsUserLoggedUseCase(MainViewModelFactory instance,
      IsUserLoggedUseCase isUserLoggedUseCase) {
    instance.isUserLoggedUseCase = isUserLoggedUseCase;
  }

  /**
   * resetTourShownUseCase receives a GetTourUseCase here. The setTourShownUseCase field, filled by
   * setSetTourShownUseCase, receives a RemoveTourUseCase.
   */
  public static void setResetTourShownUseCase(MainViewModelFactory instance,
      GetTourUseCase resetTourShownUseCase) {
    instance.resetTourShownUseCase = resetTourShownUseCase;
  }

  public static void setSendFcmTokenUseCase(MainViewModelFactory instance,
      UpdateFcmTokenUseCase sendFcmTokenUseCase) {
    instance.sendFcmTokenUseCase = sendFcmTokenUseCase;
  }

  public static void setSetProfileBadgeUseCase(MainViewModelFactory instance,
      SetProfileBadgeUseCase setProfileBadgeUseCase) {
    instance.setProfileBadgeUseCase = setProfileBadgeUseCase;
  }

  /**
   * Writes the field setShouldRequestReferrerUseCase with an UpdateReferrerRequestUseCase. The
   * similarly named method setShouldRequestReferrerUseCase writes a different field.
   */
  public static void setSetShouldRequestReferrerUseCase(MainViewModelFactory instance,
      UpdateReferrerRequestUseCase setShouldRequestReferrerUseCase) {
    instance.setShouldRequestReferrerUseCase = setShouldRequestReferrerUseCase;
  }

  public static void setSetTourShownUseCase(MainViewModelFactory instance,
      RemoveTourUseCase setTourShownUseCase) {
    instance.setTourShownUseCase = setTourShownUseCase;
  }

  /**
   * Despite the matching name, this method writes shouldRequestReferrerUseCase, not
   * setShouldRequestReferrerUseCase, and the value it stores is an IsPasswordSetUseCase.
   */
  public static void setShouldRequestReferrerUseCase(MainViewModelFactory instance,
      IsPasswordSetUseCase shouldRequestReferrerUseCase) {
    instance.shouldRequestReferrerUseCase = shouldRequestReferrerUseCase;
  }

  public static void setUpdateReadNotificationUseCase(MainViewModelFactory instance,
      UpdateReadNotificationUseCase updateReadNotificationUseCase) {
    instance.updateReadNotificationUseCase = updateReadNotificationUseCase;
  }
}
