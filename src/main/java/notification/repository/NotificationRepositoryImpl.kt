/*
 * Turns notification network calls into domain results. Each method passes its arguments to one of
 * the injected NotificationApi clients and maps the response inside the returned Single. Single
 * read updates and history pages go through apiV3, while the unread count and bulk read updates go
 * through api. The fields are all read-only, so no state carries over between calls.
 */
package notification.repository

import io.reactivex.Single
import com.quavivik.services.consumer.data.notification.entity.UpdateReadMultipleNotificationsRequest
import com.quavivik.services.consumer.data.notification.entity.UpdateReadNotificationRequest
import com.quavivik.services.consumer.domain.notification.entity.NotificationHistory
import com.quavivik.services.consumer.domain.notification.entity.UnreadNotificationCount
import notification.api.NotificationApi
import notification2.NotificationService
import notification.mapper.NotificationHistoryMapper
import notification.mapper.UnreadNotificationCountMapper

/**
 * The three clients share the NotificationApi type, so they are told apart only by the field a
 * method reads; swapping one for another still compiles.
 */
class NotificationRepositoryImpl(
    private val api: NotificationApi,
    private val apiV2: NotificationApi,
    private val apiV3: NotificationApi,
    private val notificationHistoryMapper: NotificationHistoryMapper,
    private val unreadNotificationCountMapper: UnreadNotificationCountMapper
) : NotificationService {

    override fun updateReadNotification(
        notificationHistoryId: Long,
        updateReadNotificationRequest: UpdateReadNotificationRequest
    ): Single<NotificationHistory> {
        // The response becomes one NotificationHistory; an error from the call reaches the
        // subscriber without being mapped.
        return apiV3.updateReadNotification(notificationHistoryId, updateReadNotificationRequest)
            .map(notificationHistoryMapper::map)
    }

    override fun getUnreadNotificationCount(): Single<UnreadNotificationCount> {
        return api.getUnreadNotificationCount()
            .map(unreadNotificationCountMapper::map)
    }

    override fun updateReadMultipleNotifications(
        updateReadMultipleNotificationsRequest: UpdateReadMultipleNotificationsRequest
    ): Single<Boolean> {
        // Only the isSuccess flag of the response is kept, so a reply that reports no success
        // emits false rather than failing, while a failed call still errors the Single.
        return api.updateReadMultipleNotifications(updateReadMultipleNotificationsRequest)
            .map { it.isSuccess }
    }

    override fun getNotificationHistories(
        page: Int,
        perPage: Int,
        notificationCategoryId: String
    ): Single<List<NotificationHistory>> {
        // Each history item is mapped on its own, in server order; a missing item list gives an
        // empty list.
        return apiV3.getNotification(page, perPage, notificationCategoryId)
            .map { response ->
                response.data.orEmpty().map(notificationHistoryMapper::map)
            }
    }
}
