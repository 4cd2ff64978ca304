package notification.repository

import c10.w_2
import com.quavivik.services.consumer.data.notification.entity.UpdateReadMultipleNotificationsRequest
import com.quavivik.services.consumer.data.notification.entity.UpdateReadNotificationRequest
import com.quavivik.services.consumer.domain.notification.entity.NotificationHistory
import com.quavivik.services.consumer.domain.notification.entity.UnreadNotificationCount
import notification.api.NotificationApi
import notification2.NotificationService
import notification.mapper.NotificationHistoryMapper
import notification.mapper.UnreadNotificationCountMapper

/**
 * Calls are split across the injected clients: single read updates and history go through apiV3,
 * while the unread count and bulk read update go through api.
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
    ): w_2<NotificationHistory> {
        return apiV3.updateReadNotification(notificationHistoryId, updateReadNotificationRequest)
            .o(notificationHistoryMapper::apply)
    }

    override fun getUnreadNotificationCount(): w_2<UnreadNotificationCount> {
        return api.getUnreadNotificationCount()
            .o(unreadNotificationCountMapper::apply)
    }

    override fun updateReadMultipleNotifications(
        updateReadMultipleNotificationsRequest: UpdateReadMultipleNotificationsRequest
    ): w_2<Boolean> {
        // Only the response's isSuccess flag is kept, so no other response field reaches the
        // caller.
        return api.updateReadMultipleNotifications(updateReadMultipleNotificationsRequest)
            .o { it.isSuccess }
    }

    override fun getNotificationHistory(
        page: Int,
        perPage: Int,
        notificationCategoryId: String
    ): w_2<List<NotificationHistory>> {
        // Each history item is mapped on its own, in server order; an empty item list gives an
        // empty list.
        return apiV3.getNotification(page, perPage, notificationCategoryId)
            .o { response ->
                response.notificationHistoryItems.map(notificationHistoryMapper::apply)
            }
    }
}
