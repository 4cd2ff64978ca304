package app.notification.usecase

import app.usecase.TypedSingleUseCase
import error.handler.ErrorHandlingSingle
import c10.w_2
import com.quavivik.services.consumer.domain.notification.entity.NotificationHistory
import notification2.NotificationService

class NotificationHistoryUseCase(
  private val notificationRepository: NotificationService,
  errorTransformer: ErrorHandlingSingle<List<NotificationHistory>>
) : TypedSingleUseCase<List<NotificationHistory>>(errorTransformer) {

  /**
   * Each key must hold exactly this type; a missing key, or a Long under PAGE, makes the cast
   * throw before any request.
   */
  override fun buildSingle(data: Map<String, Any>): w_2<List<NotificationHistory>> {

    val categoryId = data["NOTIFICATION_HISTORY_CATEGORY_ID"] as String
    val page = data["PAGE"] as Int
    val perPage = data["PER_PAGE"] as Int

    return notificationRepository.getNotificationHistory(
      page, perPage, categoryId
    )
  }
}
