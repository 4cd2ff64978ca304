/*
 * Marks several notifications as read by passing one request object from the data map to
 * NotificationService, which returns a Boolean result.
 */
package app.notification.usecase

import app.usecase.TypedSingleUseCase
import error.handler.ErrorHandlingSingle
import io.reactivex.Single
import com.quavivik.services.consumer.data.notification.entity.UpdateReadMultipleNotificationsRequest
import notification2.NotificationService

class UpdateReadMultipleNotificationsUseCase(
  private val notificationRepository: NotificationService,
  errorTransformer: ErrorHandlingSingle<Boolean>
) : TypedSingleUseCase<Boolean>(errorTransformer) {

  override fun buildSingle(data: Map<String, Any?>): Single<Boolean> {
    // The value under this key must be an UpdateReadMultipleNotificationsRequest. A missing key or
    // another type makes the cast throw before any request is built.
    val updateReadMultipleNotificationsRequest = data["UPDATE_READ_MULTIPLE_NOTIFICATIONS_REQUEST"] as UpdateReadMultipleNotificationsRequest

    return notificationRepository.updateReadMultipleNotifications(
      updateReadMultipleNotificationsRequest
    )
  }
}
