/*
 * Writes the given MixpanelTracker into the target fragment's mixpanelTracker field, replacing any
 * earlier value, with no null check.
 */
package app.cyvivia;

import com.quavivik.services.consumer.view.bravinia.success.BraviNiaSuccessFragment;

import app.analytics4.MixpanelTracker;

public final class BraviNiaSuccessInjector {
  public static void setMixpanelTracker(BraviNiaSuccessFragment target,
      MixpanelTracker mixpanelTracker) {
    target.mixpanelTracker = mixpanelTracker;
  }
}
