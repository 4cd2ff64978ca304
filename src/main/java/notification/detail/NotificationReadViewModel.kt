/*
 * Marks a notification as read and publishes the outcome through LiveData. The caller observes
 * getNotificationHistoryLiveData and calls updateReadNotification, then sees LOADING, followed by
 * SUCCESS with the updated NotificationHistory or ERROR with the throwable.
 */
package notification.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.notification.usecase.UpdateReadNotificationUseCase
import com.quavivik.services.consumer.data.notification.entity.UpdateReadNotificationRequest
import com.quavivik.services.consumer.domain.notification.entity.NotificationHistory
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.common.base.BaseViewModel
import app.ui3.StatusResult

class NotificationReadViewModel(
  private val updateReadNotificationHistoryUseCase: UpdateReadNotificationUseCase
) : BaseViewModel() {

  private val notificationHistoryLiveData = MutableLiveData<StatusResult<NotificationHistory>>()

  fun getNotificationHistoryLiveData(): LiveData<StatusResult<NotificationHistory>> =
    notificationHistoryLiveData

  fun updateReadNotification(
    notificationId: Long,
    notificationHistoryId: Long
  ) {
    // Set before subscribing, so observers see LOADING even if the result arrives at once.
    notificationHistoryLiveData.value = StatusResult(status = Status.LOADING)
    val updateReadNotificationRequest = UpdateReadNotificationRequest(notificationId = notificationId)
    // Both values reach the use case in a single map keyed by these strings, and only the history
    // id travels outside the request object.
    val arguments = mapOf(
      "NOTIFICATION_HISTORY_ID" to notificationHistoryId,
      "UPDATE_READ_NOTIFICATION_REQUEST" to updateReadNotificationRequest
    )
    updateReadNotificationHistoryUseCase.execute(arguments)
      .subscribe({
        // Assigning LiveData.value requires the main thread, so these callbacks rely on the use
        // case delivering there.
        notificationHistoryLiveData.value =
          StatusResult(
            status = Status.SUCCESS,
            data = it
          )
      }, {
        notificationHistoryLiveData.value =
          StatusResult(status = Status.ERROR, throwable = it)
      })
      .addDisposable()
  }
}
