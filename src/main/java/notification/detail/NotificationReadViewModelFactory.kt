/*
 * Creates NotificationReadViewModel with an update use case that is injected into this factory
 * during construction. Each call to create builds a fresh instance and casts it to the requested
 * class.
 */
package notification.detail

import androidx.lifecycle.ViewModel
import app.notification.usecase.UpdateReadNotificationUseCase
import com.quavivik.services.consumer.view.common.base.BaseViewModelFactory
import javax.inject.Inject

class NotificationReadViewModelFactory : BaseViewModelFactory() {

  @Inject
  lateinit var updateReadNotificationHistoryUseCase: UpdateReadNotificationUseCase

  init {
    component.inject(factory = this)
  }

  override fun <T : ViewModel> create(modelClass: Class<T>): T =
    modelClass.cast(
      NotificationReadViewModel(
        updateReadNotificationHistoryUseCase = updateReadNotificationHistoryUseCase
      )
    )
}
