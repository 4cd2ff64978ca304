/*
 * Builds the notification list screen's view model from eleven injected dependencies. The init
 * block runs dependency injection through component, which fills every lateinit field as the
 * factory is constructed. create then reads all eleven fields and hands them to
 * NotificationAllListViewModel. Beyond those injected references the factory keeps no state, and
 * each create call builds a new view model from the same references.
 */
package app.notification

import androidx.lifecycle.ViewModel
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
import shipment.usecase.ShipmentByIdAndGroup
import com.quavivik.services.consumer.view.common.base.BaseViewModelFactory
import com.quavivik.services.consumer.view.notification.all.NotificationAllListViewModel
import javax.inject.Inject

class NotificationAllListViewModelFactory : BaseViewModelFactory() {
    /**
     * Each field is lateinit because component.inject sets it after the object already exists;
     * reading one that injection left unset throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var logoutUseCase: Logout

    @Inject
    lateinit var isUserLoggedUseCase: IsUserLoggedUseCase

    @Inject
    lateinit var getNotificationHistoryUseCase: NotificationHistoryUseCase

    @Inject
    lateinit var updateReadNotificationHistoryUseCase: UpdateReadNotificationUseCase

    @Inject
    lateinit var getShipmentDetailUseCase: ShipmentByIdAndGroup

    @Inject
    lateinit var updateReadMultipleNotificationsUseCase: UpdateReadMultipleNotificationsUseCase

    @Inject
    lateinit var getUnreadNotificationCountUseCase: UnreadNotificationCountUseCase

    @Inject
    lateinit var getMultiplePickupStatusUseCase: ConfigFlagUseCase

    @Inject
    lateinit var getSameDayTrackingLimitTimeUseCase: TextConfigQuery

    @Inject
    lateinit var getCrrSrcPageInfoUseCase: SlotTimeListQuery

    @Inject
    lateinit var getPickupBoosterLateInfoUseCase: PickupStringConfigQuery

    init {
        // Running here, at construction, guarantees the fields are set before any caller holds the
        // factory and can reach create.
        component.inject(this)
    }

    /**
     * The result is a NotificationAllListViewModel whatever modelClass names; Class.cast throws
     * ClassCastException when modelClass is neither that class nor one of its supertypes, for
     * example when an unrelated view model class is requested.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Named arguments leave the order free.
        return modelClass.cast(
            NotificationAllListViewModel(
                logoutUseCase = logoutUseCase,
                isUserLoggedUseCase = isUserLoggedUseCase,
                getNotificationHistoryUseCase = getNotificationHistoryUseCase,
                updateReadNotificationHistoyUseCase = updateReadNotificationHistoryUseCase,
                getShipmentDetailUseCase = getShipmentDetailUseCase,
                updateReadMultipleNotificationsUseCase = updateReadMultipleNotificationsUseCase,
                getUnreadNotificationCountUseCase = getUnreadNotificationCountUseCase,
                getMultiplePickupStatusUseCase = getMultiplePickupStatusUseCase,
                getSameDayTrackingLimitTimeUseCase = getSameDayTrackingLimitTimeUseCase,
                getCrrSrcPageInfoUseCase = getCrrSrcPageInfoUseCase,
                getPickupBoosterLateInfoUseCase = getPickupBoosterLateInfoUseCase
            )
        )
    }
}
