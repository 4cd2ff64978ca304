/*
 * Sets a QuataVoFragment's mixpanelTracker field to the given MixpanelTracker, unchanged and with
 * no null check.
 */
package app.quatavo;

import app.analytics4.MixpanelTracker;

import com.quavivik.services.consumer.view.quatavo.QuataVoFragment;

public final class QuataVoFragmentInjector {
  public static void injectSource(QuataVoFragment receiver, MixpanelTracker source) {
    receiver.mixpanelTracker = source;
  }
}
