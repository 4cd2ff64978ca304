/*
 * Sets a SameDayChooseLocationFragment's mixpanelTracker field to the given tracker, as is,
 * without a null check.
 */
package app.sameday2;

import app.analytics4.MixpanelTracker;

import com.quavivik.services.consumer.view.sameday.chooselocation.SameDayChooseLocationFragment;

public final class SameDayChooseLocationInjector {
  public static void injectSource(SameDayChooseLocationFragment receiver, MixpanelTracker source) {
    receiver.mixpanelTracker = source;
  }
}
