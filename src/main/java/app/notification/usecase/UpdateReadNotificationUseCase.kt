/*
 * Marks one notification as read and returns the updated NotificationHistory. It takes the id and
 * the request body from the data map and passes both to NotificationService.
 */
package app.notification.usecase

import app.usecase.TypedSingleUseCase
import error.handler.ErrorHandlingSingle
import io.reactivex.Single
import com.quavivik.services.consumer.data.notification.entity.UpdateReadNotificationRequest
import com.quavivik.services.consumer.domain.notification.entity.NotificationHistory
import notification2.NotificationService

class UpdateReadNotificationUseCase(
  private val notificationRepository: NotificationService,
  errorTransformer: ErrorHandlingSingle<NotificationHistory>
) : TypedSingleUseCase<NotificationHistory>(errorTransformer) {

  override fun buildSingle(data: Map<String, Any?>): Single<NotificationHistory> {

    // Needs a boxed Long: an Int stored under this key, such as 5 instead of 5L, fails the cast.
    val notificationHistoryId = data["NOTIFICATION_HISTORY_ID"] as Long
    val updateReadNotificationRequest = data["UPDATE_READ_NOTIFICATION_REQUEST"] as UpdateReadNotificationRequest

    // The id and the request go to the service in that order.
    return notificationRepository.updateReadNotification(
      notificationHistoryId, updateReadNotificationRequest
    )
  }
}
