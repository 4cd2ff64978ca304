/*
 * Drives a notification list screen. It pages through category and promotion notification history,
 * marks notifications as read, looks up a shipment, and holds several config values. Each request
 * method follows one pattern: it emits LOADING where it has a status LiveData, builds a
 * string-keyed parameter map, subscribes to a use case, and writes SUCCESS or ERROR. Every
 * subscription is handed to addDisposable. Page counters and last-page flags are plain fields that
 * only the success callbacks and the setters change. Config fields are filled asynchronously after
 * onInitialLoad and are read through plain getters.
 */
package com.quavivik.services.consumer.view.notification.all

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.Single
import com.quavivik.services.consumer.data.notification.entity.UpdateReadMultipleNotificationsRequest
import com.quavivik.services.consumer.data.notification.entity.UpdateReadNotificationRequest
import com.quavivik.services.consumer.domain.config.entity.SlotTimeData
import com.quavivik.services.consumer.domain.notification.entity.NotificationHistory
import com.quavivik.services.consumer.domain.notification.entity.UnreadNotificationCount
import com.quavivik.services.consumer.domain.shipment.entity.Shipment
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.common.extensions.subscribeSuccess
import app.auth2.Logout
import app.config.ConfigFlagUseCase
import app.config.PickupStringConfigQuery
import app.config.SlotTimeListQuery
import app.config.TextConfigQuery
import app.home.preference.IsUserLoggedUseCase
import app.notification.usecase.NotificationHistoryUseCase
import app.notification.usecase.UnreadNotificationCountUseCase
import app.notification.usecase.UpdateReadMultipleNotificationsUseCase
import app.notification.usecase.UpdateReadNotificationUseCase
import app.ui3.NonEmptyListTransformer
import app.ui3.SingleLiveEvent
import app.ui3.StatusResult
import app.ui4.ResourceViewModel
import shipment.usecase.ShipmentByIdAndGroup

/**
 * The view model holds the page counters, cached config values and the LiveData outputs the screen
 * observes, and it routes every request through the injected use cases.
 */
@Suppress("TooManyFunctions")
class NotificationAllListViewModel(
    logoutUseCase: Logout,
    private val isUserLoggedUseCase: IsUserLoggedUseCase,
    private val getNotificationHistoryUseCase: NotificationHistoryUseCase,
    private val updateReadNotificationHistoyUseCase: UpdateReadNotificationUseCase,
    private val getShipmentDetailUseCase: ShipmentByIdAndGroup,
    private val updateReadMultipleNotificationsUseCase: UpdateReadMultipleNotificationsUseCase,
    private val getUnreadNotificationCountUseCase: UnreadNotificationCountUseCase,
    private val getMultiplePickupStatusUseCase: ConfigFlagUseCase,
    private val getSameDayTrackingLimitTimeUseCase: TextConfigQuery,
    private val getCrrSrcPageInfoUseCase: SlotTimeListQuery,
    private val getPickupBoosterLateInfoUseCase: PickupStringConfigQuery
) : ResourceViewModel(logoutUseCase) {

    private var isLastNotificationPage: Boolean = false
    private var isLastPromotionPage: Boolean = false
    private var multiplePickupEnabled: Boolean = false
    private var sameDayTrackingLimitTime: String? = null
    /**
     * These are 1-based page numbers sent as "PAGE". One counter serves every category, so
     * switching category keeps counting from the current value unless setCategoryPage resets it.
     */
    private var categoryPage: Int = 1
    private var promotionPage: Int = 1
    /**
     * These hold defaults until the matching load in onInitialLoad succeeds or a setter overwrites
     * them.
     */
    private var slotTimes: List<SlotTimeData> = arrayListOf()
    private var pickupBoosterLateInfo: String = ""

    private val categoryNotifications = MutableLiveData<StatusResult<List<NotificationHistory>>>()
    private val promotionNotifications = MutableLiveData<StatusResult<List<NotificationHistory>>>()
    private val shipmentDetail = MutableLiveData<StatusResult<Shipment>>()
    /**
     * Only the two mark-as-read results use SingleLiveEvent; the other outputs are plain
     * MutableLiveData.
     */
    private val markAllReadResult = SingleLiveEvent<StatusResult<Unit>>()
    private val markReadResult = SingleLiveEvent<StatusResult<Unit>>()
    private val unreadCount = MutableLiveData<UnreadNotificationCount>()

    init {
        // This runs in init, so it takes effect before onInitialLoad or any load call.
        setRetryEnabled(false)
    }

    /**
     * The four config loads start together without waiting for each other, so each field keeps its
     * default until its own request returns.
     */
    override fun onInitialLoad() {
        super.onInitialLoad()
        loadMultiplePickupStatus()
        loadSameDayTrackingLimitTime()
        loadSlotTimes()
        loadPickupBoosterLateInfo()
    }

    fun getShipmentDetail(): LiveData<StatusResult<Shipment>> = shipmentDetail

    fun getUnreadCount(): LiveData<UnreadNotificationCount> = unreadCount

    fun isLastNotificationPage(): Boolean = isLastNotificationPage

    fun isLastPromotionPage(): Boolean = isLastPromotionPage

    fun loadCategoryNotifications(category: String) {
        loadCategoryPage(category)
    }

    fun loadMorePromotions() {
        loadPromotionPage()
    }

    fun loadCategoryPage(notificationCategory: String) {
        // The page is captured before the asynchronous call, and the counter only moves in the
        // success callback. Two calls made before the first finishes therefore request the same
        // page.
        val page = categoryPage

        // LOADING is set synchronously, before the login check runs.
        categoryNotifications.setValue(StatusResult(status = Status.LOADING))

        // A logged-out user gets an empty list without the history use case being called.
        val requestMap = isUserLoggedUseCase.execute()
            .flatMap { isUserLogged ->
                if (isUserLogged) {
                    val categoryNotificationRequest = mapOf(
                        "NOTIFICATION_HISTORY_CATEGORY_ID" to notificationCategory,
                        "PER_PAGE" to NOTIFICATION_PAGE_SIZE,
                        "PAGE" to page
                    )
                    return@flatMap getNotificationHistoryUseCase.execute(categoryNotificationRequest)
                }
                return@flatMap Single.just(emptyList<NotificationHistory>())
            }

        val disposable = requestMap
            .compose(NonEmptyListTransformer())
            .subscribe(
                { notifications ->
                    if (notifications.isNotEmpty()) {
                        // The counter advances only on a non-empty page. With a page size of 15:
                        // page 1 returns 15 items, so the counter becomes 2 and the flag stays
                        // false; page 2 returns 7 items, so the counter becomes 3 and the flag
                        // turns true; an empty result leaves the counter unchanged and sets the
                        // flag to true.
                        categoryPage++
                    }
                    // A page shorter than the page size is the last one
                    isLastNotificationPage = notifications.size < NOTIFICATION_PAGE_SIZE
                    categoryNotifications.setValue(StatusResult(Status.SUCCESS, notifications))
                },
                { error ->
                    categoryNotifications.setValue(StatusResult(Status.ERROR, error))
                }
            )
        addDisposable(disposable)
    }

    /**
     * Works the same way as loadCategoryPage, but uses the fixed promotion category id and its own
     * counter and flag.
     */
    fun loadPromotionPage() {
        val page = promotionPage

        promotionNotifications.setValue(StatusResult(status = Status.LOADING))

        val requestMap = isUserLoggedUseCase.execute()
            .flatMap { isUserLogged ->
                if (isUserLogged) {
                    val promotionNotificationRequest = mapOf(
                        "NOTIFICATION_HISTORY_CATEGORY_ID" to PROMOTION_NOTIFICATION_TYPE,
                        "PER_PAGE" to NOTIFICATION_PAGE_SIZE,
                        "PAGE" to page
                    )
                    return@flatMap getNotificationHistoryUseCase.execute(promotionNotificationRequest)
                }
                return@flatMap Single.just(emptyList<NotificationHistory>())
            }

        val disposable = requestMap
            .compose(NonEmptyListTransformer())
            .subscribe(
                { notifications ->
                    if (notifications.isNotEmpty()) {
                        promotionPage++
                    }
                    // A page shorter than the page size is the last one
                    isLastPromotionPage = notifications.size < NOTIFICATION_PAGE_SIZE
                    promotionNotifications.setValue(StatusResult(Status.SUCCESS, notifications))
                },
                { error ->
                    promotionNotifications.setValue(StatusResult(Status.ERROR, error))
                }
            )
        addDisposable(disposable)
    }

    fun markAllAsRead(categoryList: Array<String>) {
        markAllReadResult.setValue(StatusResult(status = Status.LOADING))
        // The whole category array goes out in one request object under a single map key.
        val request = UpdateReadMultipleNotificationsRequest(categoryList)
        val requestMap = mapOf("UPDATE_READ_MULTIPLE_NOTIFICATIONS_REQUEST" to request)
        val disposable = updateReadMultipleNotificationsUseCase.execute(requestMap).subscribe(
            {
                markAllReadResult.setValue(StatusResult(Status.SUCCESS))
            },
            { error ->
                markAllReadResult.setValue(StatusResult(Status.ERROR, error))
            }
        )
        addDisposable(disposable)
    }

    fun markNotificationAsRead(notificationHistoryId: Long, notificationId: Long) {
        markReadResult.setValue(StatusResult(status = Status.LOADING))
        val request = UpdateReadNotificationRequest(notificationId = notificationId)
        // The history id is sent as its own parameter, while the notification id travels inside
        // the request body.
        val requestMap = mapOf(
            "NOTIFICATION_HISTORY_ID" to notificationHistoryId,
            "UPDATE_READ_NOTIFICATION_REQUEST" to request
        )
        val disposable = updateReadNotificationHistoyUseCase.execute(requestMap).subscribe(
            {
                markReadResult.setValue(StatusResult(Status.SUCCESS))
            },
            { error ->
                markReadResult.setValue(StatusResult(Status.ERROR, error))
            }
        )
        addDisposable(disposable)
    }

    /**
     * Unlike the other requests, this one emits no LOADING state before it runs.
     */
    fun fetchShipmentDetail(groupId: String?, shipmentId: String) {
        // A non-null groupId takes priority. With groupId "G1" and shipmentId "S9", SHIPMENT_ID is
        // "G1" and IS_BY_GROUP_ID is true. With a null groupId, it sends "S9" and false.
        val isByGroupId = groupId != null
        val id = groupId ?: shipmentId
        val params = mapOf(
            "SHIPMENT_ID" to id,
            "IS_BY_GROUP_ID" to isByGroupId
        )

        val disposable = getShipmentDetailUseCase.execute(params)
            .subscribe({ response ->
                shipmentDetail.setValue(StatusResult(Status.SUCCESS, response.copy(groupId = groupId)))
            }, { error ->
                shipmentDetail.setValue(StatusResult(Status.ERROR, error))
            })
        addDisposable(disposable)
    }

    fun loadUnreadNotificationCount() {
        // Only a success callback is given, and no LOADING or ERROR state goes to observers.
        addDisposable(
            getUnreadNotificationCountUseCase.execute().subscribeSuccess {
                unreadCount.setValue(it)
            }
        )
    }

    /**
     * Each setter overwrites the same field its asynchronous load writes. If a setter runs before
     * that load returns, the load's result replaces the set value.
     */
    fun setSlotTimes(slotTimeList: List<SlotTimeData>) {
        slotTimes = slotTimeList
    }

    fun setMultiplePickupEnabled(enabled: Boolean) {
        multiplePickupEnabled = enabled
    }

    /**
     * This is the only way to reset the shared category counter, for example back to 1 when
     * switching category.
     */
    fun setCategoryPage(page: Int) {
        categoryPage = page
    }

    fun setPickupBoosterLateInfo(info: String) {
        pickupBoosterLateInfo = info
    }

    fun setPromotionPage(page: Int) {
        promotionPage = page
    }

    fun setSameDayTrackingLimitTime(time: String?) {
        sameDayTrackingLimitTime = time
    }

    fun loadSlotTimes() {
        addDisposable(
            getCrrSrcPageInfoUseCase.execute().subscribeSuccess {
                // The list from the use case replaces the cached list wholesale.
                slotTimes = it
            }
        )
    }

    fun getSlotTimes(): List<SlotTimeData> = slotTimes

    fun loadMultiplePickupStatus() {
        addDisposable(
            getMultiplePickupStatusUseCase.execute().subscribeSuccess {
                multiplePickupEnabled = it
            }
        )
    }

    /**
     * Returns false until loadMultiplePickupStatus succeeds or the setter is called.
     */
    fun isMultiplePickupEnabled(): Boolean = multiplePickupEnabled

    fun getPromotionNotifications(): LiveData<StatusResult<List<NotificationHistory>>> =
        promotionNotifications

    fun getCategoryNotifications(): LiveData<StatusResult<List<NotificationHistory>>> =
        categoryNotifications

    fun getCategoryPage(): Int = categoryPage

    fun loadPickupBoosterLateInfo() {
        addDisposable(
            getPickupBoosterLateInfoUseCase.execute()
                .subscribeSuccess {
                    pickupBoosterLateInfo = it
                }
        )
    }

    /**
     * Returns an empty string until the load succeeds or the setter is called.
     */
    fun getPickupBoosterLateInfo(): String = pickupBoosterLateInfo

    fun getPromotionPage(): Int = promotionPage

    fun getMarkAllReadResult(): LiveData<StatusResult<Unit>> = markAllReadResult

    fun getMarkReadResult(): LiveData<StatusResult<Unit>> = markReadResult

    fun loadSameDayTrackingLimitTime() {
        addDisposable(
            getSameDayTrackingLimitTimeUseCase.execute()
                .subscribeSuccess {
                    sameDayTrackingLimitTime = it
                }
        )
    }

    /**
     * Stays null until the load succeeds or a caller sets a value.
     */
    fun getSameDayTrackingLimitTime(): String? = sameDayTrackingLimitTime

    companion object {
        /**
         * Promotions are fetched as one more history category, passed under the same category-id
         * key.
         */
        private const val PROMOTION_NOTIFICATION_TYPE = "PROMOTION"
        /**
         * This value is sent as "PER_PAGE" and is also the threshold for the last-page test, so
         * both stay consistent only while the server honours the requested size.
         */
        private const val NOTIFICATION_PAGE_SIZE = 15
    }
}
