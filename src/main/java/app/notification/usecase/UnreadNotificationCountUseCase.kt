/*
 * Fetches the unread notification count from NotificationService, with errors handled by the
 * transformer passed to the base use case.
 */
package app.notification.usecase

import app.usecase.TypedSingleUseCase
import error.handler.ErrorHandlingSingle
import com.quavivik.services.consumer.domain.notification.entity.UnreadNotificationCount
import notification2.NotificationService

class UnreadNotificationCountUseCase(
  private val notificationRepository: NotificationService,
  errorTransformer: ErrorHandlingSingle<UnreadNotificationCount>
) : TypedSingleUseCase<UnreadNotificationCount>(errorTransformer) {

  /**
   * The data map is ignored, so any map, empty or not, gives the same call.
   */
  override fun buildSingle(data: Map<String, Any?>) = notificationRepository.getUnreadNotificationCount()
}
