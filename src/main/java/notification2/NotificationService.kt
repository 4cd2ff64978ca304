/*
 * Declares notification calls as Rx Singles. They cover marking one history entry read by id with
 * a request body, counting unread notifications, marking several entries read at once, and
 * fetching one page of history for a category. History is paged by page number and page size
 * rather than by a cursor.
 */
package notification2

import io.reactivex.Single
import com.quavivik.services.consumer.data.notification.entity.UpdateReadMultipleNotificationsRequest
import com.quavivik.services.consumer.data.notification.entity.UpdateReadNotificationRequest
import com.quavivik.services.consumer.domain.notification.entity.NotificationHistory
import com.quavivik.services.consumer.domain.notification.entity.UnreadNotificationCount

interface NotificationService {
    fun updateReadNotification(
        notificationHistoryId: Long,
        updateReadNotificationRequest: UpdateReadNotificationRequest
    ): Single<NotificationHistory>

    fun getUnreadNotificationCount(): Single<UnreadNotificationCount>

    /**
     * Unlike the single-entry update, which returns the updated NotificationHistory, this call
     * reports only a Boolean.
     */
    fun updateReadMultipleNotifications(updateReadMultipleNotificationsRequest: UpdateReadMultipleNotificationsRequest): Single<Boolean>

    fun getNotificationHistories(
        page: Int,
        perPage: Int,
        notificationCategoryId: String
    ): Single<List<NotificationHistory>>
}
