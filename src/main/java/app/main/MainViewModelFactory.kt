/*
 * Assembles MainViewModel from a fixed set of use cases that a dependency component injects into
 * this factory's fields. The init block runs the injection as soon as the factory is constructed,
 * and create then hands every injected field to a new MainViewModel. Every view model this factory
 * creates shares the same use case instances, because create passes the existing fields instead of
 * obtaining new ones.
 */
package app.main

import androidx.lifecycle.ViewModel
import app.auth2.CheckSessionValidity
import app.auth2.FetchPushToken
import app.auth2.GetSavedToken
import app.auth2.HasPendingVerification
import app.auth2.SetProfileBadgeUseCase
import app.auth2.UpdateFcmTokenUseCase
import app.config.EnabledConfigQuery
import app.config.FormLinkWalkthroughUseCase
import app.home.preference.GetDraftDetailUseCase
import app.home.preference.IsUserLoggedUseCase
import app.home.preference.GetPairUseCase
import app.home.preference.GetTourUseCase
import app.home.preference.RemoveTourUseCase
import app.notification.usecase.UpdateReadNotificationUseCase
import app.payment.usecase.GetAllPaymentsUseCase
import app.usecase.routes.RouteByIdQuery
import app.usecase.routes.RouteCachedListQuery
import app.version2.CheckLatestVersionUseCase
import account2.IsPasswordSetUseCase
import account2.UpdateReferrerRequestUseCase
import shipment.usecase.GetSysaLinList
import shipment.usecase.GetShipmentsUseCase
import shipment.usecase.ShipmentToMeUseCase
import shipment.usecase.VoucherCountRequest
import com.quavivik.services.consumer.view.common.base.BaseViewModelFactory
import com.quavivik.services.consumer.view.main.MainViewModel
import javax.inject.Inject

class MainViewModelFactory : BaseViewModelFactory() {
  /**
   * Each field is passed to MainViewModel by position in create, so the parameter it fills depends
   * on the argument order there, not on the field name or its type name.
   */
  @Inject
  internal lateinit var isUserLoggedUseCase: IsUserLoggedUseCase

  @Inject
  internal lateinit var getUserSessionUseCase: GetDraftDetailUseCase

  @Inject
  internal lateinit var getFcmTokenUseCase: FetchPushToken

  @Inject
  internal lateinit var sendFcmTokenUseCase: UpdateFcmTokenUseCase

  @Inject
  internal lateinit var getInstanceIdUseCase: GetSavedToken

  @Inject
  internal lateinit var updateReadNotificationUseCase: UpdateReadNotificationUseCase

  @Inject
  internal lateinit var getForceLoginUseCase: CheckSessionValidity

  @Inject
  internal lateinit var getOngoingShipmentsUseCase: GetShipmentsUseCase

  @Inject
  internal lateinit var getProfileBadgeUseCase: HasPendingVerification

  @Inject
  internal lateinit var setProfileBadgeUseCase: SetProfileBadgeUseCase

  @Inject
  internal lateinit var getShipmentToMeUseCase: ShipmentToMeUseCase

  @Inject
  internal lateinit var getOutstandingPaymentUseCase: GetAllPaymentsUseCase

  @Inject
  internal lateinit var getActiveVoucherCountCase: VoucherCountRequest

  @Inject
  internal lateinit var getDaldaZaStatusUseCase: EnabledConfigQuery

  @Inject
  internal lateinit var shouldRequestReferrerUseCase: IsPasswordSetUseCase

  @Inject
  internal lateinit var setShouldRequestReferrerUseCase: UpdateReferrerRequestUseCase

  @Inject
  internal lateinit var getRoutesUseCase: RouteCachedListQuery

  @Inject
  internal lateinit var getFavoritePostUseCase: GetSysaLinList

  @Inject
  internal lateinit var getLatestVersionUseCase: CheckLatestVersionUseCase

  @Inject
  internal lateinit var getRouteByIdUseCase: RouteByIdQuery

  @Inject
  internal lateinit var getFormLinkWalkthroughConfigUseCase: FormLinkWalkthroughUseCase

  @Inject
  internal lateinit var getSenderFormWalkthroughLastShownUseCase: GetPairUseCase

  /**
   * setTourShownUseCase holds a RemoveTourUseCase and resetTourShownUseCase holds a
   * GetTourUseCase; in that order they reach MainViewModel as the last two arguments.
   */
  @Inject
  internal lateinit var setTourShownUseCase: RemoveTourUseCase

  @Inject
  internal lateinit var resetTourShownUseCase: GetTourUseCase

  init {
    component.inject(this)
  }

  /**
   * Builds a MainViewModel whatever modelClass is requested. cast returns it when modelClass is
   * MainViewModel or a supertype and throws ClassCastException otherwise. Each call makes a new
   * view model, but the use case instances are the same on every call. Adding or reordering a
   * MainViewModel constructor parameter means changing this argument list to match.
   */
  override fun <T : ViewModel> create(modelClass: Class<T>): T =
    modelClass.cast(
      MainViewModel(
        isUserLoggedUseCase,
        getUserSessionUseCase,
        getFcmTokenUseCase,
        sendFcmTokenUseCase,
        getInstanceIdUseCase,
        updateReadNotificationUseCase,
        getForceLoginUseCase,
        getOngoingShipmentsUseCase,
        getProfileBadgeUseCase,
        setProfileBadgeUseCase,
        getShipmentToMeUseCase,
        getOutstandingPaymentUseCase,
        getActiveVoucherCountCase,
        getDaldaZaStatusUseCase,
        shouldRequestReferrerUseCase,
        setShouldRequestReferrerUseCase,
        getRoutesUseCase,
        getFavoritePostUseCase,
        getLatestVersionUseCase,
        getRouteByIdUseCase,
        getFormLinkWalkthroughConfigUseCase,
        getSenderFormWalkthroughLastShownUseCase,
        setTourShownUseCase,
        resetTourShownUseCase,
      )
    )
}
