/*
 * Sets the MixpanelTracker onto an existing NotificationDetailFragment by assigning its
 * mixpanelTracker field directly.
 */
package notification.detail;

import com.quavivik.services.consumer.view.notification.detail.NotificationDetailFragment;

import app.analytics4.MixpanelTracker;

public final class NotificationDetailFragmentInjector {
  public static void injectDependency(NotificationDetailFragment instance,
      MixpanelTracker dependency) {
    instance.mixpanelTracker = dependency;
  }
}
