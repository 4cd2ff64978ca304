/*
 * Assigns an UpdateReadNotificationUseCase to a NotificationReadViewModelFactory by writing its
 * updateReadNotificationHistoryUseCase field directly.
 */
package notification.detail;

import app.notification.usecase.UpdateReadNotificationUseCase;

public final class ViewModelBinder {
  public static void injectDependency(NotificationReadViewModelFactory constructorInjector,
      UpdateReadNotificationUseCase dependency) {
    constructorInjector.updateReadNotificationHistoryUseCase = dependency;
  }
}
