/*
 * Backs the pickup sender detail screen by running use cases and publishing their results as
 * LiveData for the view to observe. Each subscription is passed to addDisposable from
 * BaseViewModel. onInitialLoad starts the configuration and guest fetches, and onLoadFinished
 * checks the login state. Only a logged-in result goes on to load the sender data limit and the
 * favorite posts. deleteFavoritePost relies on sysaLinList already holding loaded data, so it
 * depends on that earlier load.
 */
package com.quavivik.services.consumer.view.pickup.improvement.sender

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.quavivik.services.consumer.data.account.entity.DeleteFavoritePostRequest
import com.quavivik.services.consumer.domain.shipment.entity.SysaLinList
import com.quavivik.services.consumer.domain.shipment.entity.GuestShipmentCreated
import com.quavivik.services.consumer.domain.shipment.entity.NewShipmentRequest
import com.quavivik.services.consumer.domain.shipment.entity.Shipment
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.common.base.BaseViewModel
import com.quavivik.services.consumer.view.common.extensions.safeSubscribe
import com.quavivik.services.consumer.view.common.extensions.safeSubscribeNoOp
import com.quavivik.services.consumer.view.common.extensions.safeSubscribe as safeSubscribeOnComplete
import com.quavivik.services.consumer.view.shipment.exceptions.NoShipmentException

import java.util.Calendar

import app.content.DynamicPickupSchedule
import app.content.FavoriteCodNeedToKnow
import app.content.GuestPhoneNumberValidInfo

import app.home.preference.IsUserLoggedUseCase
import app.home.preference.GetTourFlagUseCase
import app.home.preference.RemoveTourUseCase
import app.home.preference.SaveWalkthroughShownUseCase

import app.config.VersionedItemQuery
import app.config.StringListFetcher
import app.config.ConfigSettingsUseCase

import account2.DeleteFavoritePostUseCase

import shipment.usecase.GetSysaLinList
import shipment.usecase.ShipmentSummaryRequest
import shipment.usecase.GetShipmentsUseCase
import shipment.usecase.NewShipmentUseCase
import shipment.usecase.RouteTariffUseCase
import shipment.usecase.GetFavoriteCodNeedToKnow
import shipment.usecase.SetCodNeedToKnowFalse

import app.payment10.PendingPayment

import app.payment.usecase.GetGuestShipmentsUseCase
import app.payment.usecase.VerifyPhoneNumberUseCase

import app.ui3.SingleLiveEvent
import app.ui3.StatusResult

class PickupSenderDetailViewModel(
  private val checkSenderDataLimitUseCase: ShipmentSummaryRequest,
  private val getFavoritePostUseCase: GetSysaLinList,
  private val createNewShipmentUseCase: NewShipmentUseCase,
  private val getOngoingShipmentsUseCase: GetShipmentsUseCase,
  private val isUserLoggedUseCase: IsUserLoggedUseCase,
  private val getChangeFavPosReasonUseCase: StringListFetcher,
  private val deleteFavoritePostUseCase: DeleteFavoritePostUseCase,
  private val hasTourBeenShownUseCase: GetTourFlagUseCase,
  private val setTourShownUseCase: RemoveTourUseCase,
  private val setSenderFormWalkthroughLastShown: SaveWalkthroughShownUseCase,
  private val getDynamicPickupScheduleUseCase: RouteTariffUseCase,
  private val getShouldShowFavoriteCodNeedToKnowUseCase: GetFavoriteCodNeedToKnow,
  private val setShouldShowFavoriteCodNeedToKnowUseCase: SetCodNeedToKnowFalse,
  private val getFavoriteCodNeedToKnowUseCase: ConfigSettingsUseCase,
  private val pendingPaymentUseCase: VerifyPhoneNumberUseCase,
  private val getHashAndKeyGuestShipmentUseCase: GetGuestShipmentsUseCase,
  private val getGuestPhoneNumberValidInfoUseCase: VersionedItemQuery
) : BaseViewModel() {

  /**
   * Holds isExceedLimit from checkSenderDataLimit; a failed check also writes false, so an error
   * looks the same as "limit not exceeded".
   */
  private val senderDataLimit = MutableLiveData<Boolean>()
  /**
   * Favorite posts wrapped with a status; deleteFavoritePost reads its data and replaces it with
   * an empty success list after a deletion.
   */
  private val sysaLinList = MutableLiveData<StatusResult<List<SysaLinList>>>()
  private val newShipment = SingleLiveEvent<StatusResult<Shipment>>()
  private val ongoingShipment = SingleLiveEvent<StatusResult<Shipment>>()
  private val isUserLogged = MutableLiveData<Boolean>()
  private val changeFavPosReasons = MutableLiveData<List<String>>()
  private val deleteFavoriteResult = SingleLiveEvent<StatusResult<String>>()
  private val dynamicPickupSchedule = SingleLiveEvent<DynamicPickupSchedule>()
  private val shouldShowFavoriteCodNeedToKnow = SingleLiveEvent<Boolean>()
  private val favoriteCodNeedToKnow = SingleLiveEvent<FavoriteCodNeedToKnow>()
  private val pendingPayment = SingleLiveEvent<StatusResult<PendingPayment>>()
  private val guestShipments = SingleLiveEvent<List<GuestShipmentCreated>>()
  private val guestPhoneNumberValidInfo = MutableLiveData<GuestPhoneNumberValidInfo>()
  /**
   * Plain field rather than LiveData, filled asynchronously by fetchHasTourBeenShown, so
   * isTourShown reads false until that fetch or markSenderFormTourShown sets it.
   */
  private var tourShown: Boolean = false

  /**
   * The six fetches run independently, so their results may arrive in any order.
   */
  override fun onInitialLoad() {
    super.onInitialLoad()
    fetchChangeFavPosReasons()
    fetchHasTourBeenShown()
    fetchShouldShowFavoriteCodNeedToKnow()
    fetchFavoriteCodNeedToKnow()
    fetchHashAndKeyGuestShipment()
    fetchGuestPhoneNumberValidInfo()
  }

  /**
   * Login is checked here rather than at initial load; a true result triggers loadUserData from
   * the subscriber.
   */
  override fun onLoadFinished() {
    super.onLoadFinished()
    fetchIsUserLogged()
  }

  private fun fetchChangeFavPosReasons() {
    addDisposable(
      getChangeFavPosReasonUseCase
        .execute()
        .safeSubscribe { changeFavPosReasons.value = it }
    )
  }

  fun getChangeFavPosReasons(): LiveData<List<String>> = changeFavPosReasons

  fun getDeleteFavoriteResult(): LiveData<StatusResult<String>> = deleteFavoriteResult

  /**
   * The route is set on the use case before execute, so the use case carries it as state and this
   * call order must be kept.
   */
  fun fetchDynamicPickupSchedule(originRouteId: Long) {
    getDynamicPickupScheduleUseCase.setRoute(originRouteId)
    addDisposable(
      getDynamicPickupScheduleUseCase.execute()
        .subscribe({
          dynamicPickupSchedule.value = it
        }, {
          // On failure a default DynamicPickupSchedule is published instead of an error status, so
          // observers always receive a schedule object.
          dynamicPickupSchedule.value = DynamicPickupSchedule()
        })
    )
  }

  fun getDynamicPickupSchedule(): LiveData<DynamicPickupSchedule> = dynamicPickupSchedule

  private fun fetchFavoriteCodNeedToKnow() {
    addDisposable(
      getFavoriteCodNeedToKnowUseCase.execute()
        .safeSubscribe { favoriteCodNeedToKnow.value = it }
    )
  }

  fun getFavoriteCodNeedToKnow(): LiveData<FavoriteCodNeedToKnow> = favoriteCodNeedToKnow

  private fun fetchGuestPhoneNumberValidInfo() {
    addDisposable(
      getGuestPhoneNumberValidInfoUseCase.execute()
        .safeSubscribe { guestPhoneNumberValidInfo.value = it }
    )
  }

  fun getGuestPhoneNumberValidInfo(): LiveData<GuestPhoneNumberValidInfo> = guestPhoneNumberValidInfo

  /**
   * The tour key sent in the params map is the same key that markSenderFormTourShown writes.
   */
  private fun fetchHasTourBeenShown() {
    addDisposable(
      hasTourBeenShownUseCase
        .execute(mapOf("KEY_OF_TOUR" to "KEY_HAS_WALKTHROUGH_SENDER_FORM"))
        .safeSubscribe {
          setTourShown(it)
        }
    )
  }

  fun isTourShown() = tourShown

  private fun fetchHashAndKeyGuestShipment() {
    addDisposable(
      getHashAndKeyGuestShipmentUseCase.execute()
        .safeSubscribe {
          guestShipments.value = it
        }
    )
  }

  fun getGuestShipments(): LiveData<List<GuestShipmentCreated>> = guestShipments

  private fun fetchIsUserLogged() {
    addDisposable(
      isUserLoggedUseCase.execute()
        .safeSubscribe {
          isUserLogged.value = it

          // A false result leaves sysaLinList and senderDataLimit without values, because no user
          // data is requested.
          if (it) {
            loadUserData()
          }
        }
    )
  }

  fun getSysaLinList(): LiveData<StatusResult<List<SysaLinList>>> = sysaLinList

  fun isUserLogged(): LiveData<Boolean> = isUserLogged

  fun getOngoingShipment(): LiveData<StatusResult<Shipment>> = ongoingShipment

  fun getPendingPayment(): LiveData<StatusResult<PendingPayment>> = pendingPayment

  fun getNewShipment(): LiveData<StatusResult<Shipment>> = newShipment

  /**
   * Errors map to false, so a failed read hides the COD notice rather than showing it.
   */
  private fun fetchShouldShowFavoriteCodNeedToKnow() {
    addDisposable(
      getShouldShowFavoriteCodNeedToKnowUseCase.execute()
        .subscribe({
          shouldShowFavoriteCodNeedToKnow.value = it
        }, {
          shouldShowFavoriteCodNeedToKnow.value = false
        })
    )
  }

  fun getShouldShowFavoriteCodNeedToKnow(): LiveData<Boolean> = shouldShowFavoriteCodNeedToKnow

  fun getSenderDataLimit(): LiveData<Boolean> = senderDataLimit

  /**
   * The limit check and the favorites load are independent requests with no ordering between their
   * results.
   */
  fun loadUserData() {
    checkSenderDataLimit()
    loadFavoritePosts()
  }

  fun loadFavoritePosts() {
    // LOADING is set synchronously before subscribing, so observers see it before any SUCCESS or
    // ERROR.
    sysaLinList.value = StatusResult(Status.LOADING)

    addDisposable(
      getFavoritePostUseCase.execute()
        .subscribe({
          sysaLinList.value = StatusResult(Status.SUCCESS, data = it)
        }, {
          sysaLinList.value = StatusResult(Status.ERROR, throwable = it)
        })
    )
  }

  /**
   * The request reaches the use case inside a params map under the "SHIPMENT" key, and the outcome
   * is published as LOADING and then SUCCESS or ERROR.
   */
  fun createNewShipment(newShipmentRequest: NewShipmentRequest) {
    newShipment.value = StatusResult(Status.LOADING)

    addDisposable(
      createNewShipmentUseCase.execute(mapOf("SHIPMENT" to newShipmentRequest))
        .subscribe({
          newShipment.value = StatusResult(status = Status.SUCCESS, data = it)
        }, {
          newShipment.value = StatusResult(status = Status.ERROR, throwable = it)
        })
    )
  }

  /**
   * Publishes LOADING, then the pending payment found for the given phone number, or the error
   * wrapped in StatusResult.
   */
  fun checkPendingPayment(phoneNumber: String) {
    pendingPayment.value = StatusResult(Status.LOADING)

    addDisposable(
      pendingPaymentUseCase.execute(mapOf("PHONE_NUMBER" to phoneNumber))
        .subscribe({
          pendingPayment.value = StatusResult(status = Status.SUCCESS, data = it)
        }, {
          pendingPayment.value = StatusResult(status = Status.ERROR, throwable = it)
        })
    )
  }

  fun fetchOngoingShipment() {
    ongoingShipment.value = StatusResult(Status.LOADING)

    addDisposable(
      getOngoingShipmentsUseCase.execute()
        .map { findActiveShipment(it) }
        .subscribe({
          ongoingShipment.value = StatusResult(status = Status.SUCCESS, data = it)
        }, {
          ongoingShipment.value = StatusResult(status = Status.ERROR, throwable = it)
        })
    )
  }

  /**
   * Returns the first shipment whose latest status is queued; for example, given [delivered,
   * queued A, queued B], it returns A. An empty list, or one without a queued shipment, throws.
   */
  private fun findActiveShipment(shipments: List<Shipment>): Shipment {
    return shipments.firstOrNull {
      it.isLatestStatusQueued()
    } ?: throw NoShipmentException()
  }

  /**
   * Fire-and-forget write that turns the COD notice off; its result is ignored.
   */
  fun markFavoriteCodNeedToKnowShown() {
    addDisposable(
      setShouldShowFavoriteCodNeedToKnowUseCase.execute()
        .safeSubscribeNoOp()
    )
  }

  fun setTourShown(value: Boolean) {
    this.tourShown = value
  }

  fun markSenderFormTourShown() {
    // Day of year and year are read from the default calendar; for example, 1 February gives day
    // 32.
    val calendar: Calendar = Calendar.getInstance()
    val currentDay: Int = calendar.get(Calendar.DAY_OF_YEAR)
    val currentYear: Int = calendar.get(Calendar.YEAR)
    // The two writes run independently; only completion of the first one flips tourShown to true,
    // and the date write does not affect it.
    addDisposable(
      setTourShownUseCase
        .execute(mapOf("KEY_OF_TOUR" to "KEY_HAS_WALKTHROUGH_SENDER_FORM"))
        .safeSubscribeOnComplete {
          setTourShown(true)
        }
    )

    addDisposable(
      setSenderFormWalkthroughLastShown
        .execute(
          mapOf(
            "SENDER_FOR_WALKTROUGH_SHOWN_DAY" to currentDay,
            "SENDER_FOR_WALKTROUGH_SHOWN_YEAR" to currentYear
          )
        )
        .safeSubscribeNoOp()
    )
  }

  /**
   * Any failure publishes false, the same value as a check that reports the limit is not exceeded.
   */
  fun checkSenderDataLimit() {
    addDisposable(
      checkSenderDataLimitUseCase.execute()
        .subscribe({
          senderDataLimit.value = it.isExceedLimit
        }, {
          senderDataLimit.value = false
        })
    )
  }

  /**
   * The deletion request is sent only when sysaLinList already holds data.
   */
  fun deleteFavoritePost(reason: String) {
    deleteFavoriteResult.value = StatusResult(Status.LOADING)

    sysaLinList.value?.data?.apply {
      // Only the first favorite entry is used, and its agentId alone identifies what is deleted.
      val pickupAddress = this.first()
      addDisposable(
        deleteFavoritePostUseCase.execute(
          mapOf("DELETE_FAVORITE_POST" to DeleteFavoritePostRequest(pickupAddress.agentId))
        ).subscribe({
          // On success the favorites list is replaced with an empty SUCCESS list, and the caller's
          // reason is echoed back as the result data.
          sysaLinList.value = StatusResult(Status.SUCCESS, emptyList())
          deleteFavoriteResult.value = StatusResult(Status.SUCCESS, reason)
        }, {
          // On failure sysaLinList is left unchanged, and only the error is published.
          deleteFavoriteResult.value = StatusResult(Status.ERROR, throwable = it)
        })
      )
    }
  }
}
