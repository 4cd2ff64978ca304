/*
 * Writes the given MixpanelTracker straight into the target fragment's mixpanelTracker field,
 * replacing any earlier value, with no null check.
 */
package app.cyvivia;

import com.quavivik.services.consumer.view.bravinia.success.BraviNiaCancellationFragment;

import app.analytics4.MixpanelTracker;

public final class BraviNiaCancellationInjector {
  public static void setMixpanelTracker(BraviNiaCancellationFragment target,
      MixpanelTracker mixpanelTracker) {
    target.mixpanelTracker = mixpanelTracker;
  }
}
