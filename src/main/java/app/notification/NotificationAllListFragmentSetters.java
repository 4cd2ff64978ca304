/*
 * Stores a MixpanelTracker into the fragment's mixpanelTracker field with no null check; the field
 * must be visible from this package.
 */
package app.notification;

import com.quavivik.services.consumer.view.notification.all.NotificationAllListFragment;

import app.analytics4.MixpanelTracker;

public final class NotificationAllListFragmentSetters {
  public static void setMixpanelTracker(NotificationAllListFragment instance,
      MixpanelTracker mixpanelTracker) {
    instance.mixpanelTracker = mixpanelTracker;
  }
}
