/*
 * Loads one page of notification history for a category. The three inputs are read by key from the
 * untyped data map and passed to NotificationService, and the base use case applies the error
 * transformer.
 */
package app.notification.usecase

import app.usecase.TypedSingleUseCase
import error.handler.ErrorHandlingSingle
import io.reactivex.Single
import com.quavivik.services.consumer.domain.notification.entity.NotificationHistory
import notification2.NotificationService

class NotificationHistoryUseCase(
  private val notificationRepository: NotificationService,
  errorTransformer: ErrorHandlingSingle<List<NotificationHistory>>
) : TypedSingleUseCase<List<NotificationHistory>>(errorTransformer) {

  override fun buildSingle(data: Map<String, Any?>): Single<List<NotificationHistory>> {

    // Each cast throws if its key is missing or holds another type. PAGE and PER_PAGE must be
    // boxed Int values, not Long.
    val categoryId = data["NOTIFICATION_HISTORY_CATEGORY_ID"] as String
    val page = data["PAGE"] as Int
    val perPage = data["PER_PAGE"] as Int

    // The argument order is page, perPage, categoryId, which is not the order in which they were
    // read above.
    return notificationRepository.getNotificationHistories(
      page, perPage, categoryId
    )
  }
}
