/*
 * Two static setters write an insider tracker and a Mixpanel tracker into the matching fields of a
 * ClaimPagerFragment. Each replaces any earlier value, with no null check.
 */
package claim;

import com.quavivik.services.consumer.view.claim.pager.ClaimPagerFragment;

import app.analytics4.MixpanelTracker;

import app.insider.tracking.TrackingView;

public final class ClaimPagerInjector {
  public static void setInsiderTracker(ClaimPagerFragment target, TrackingView insiderTracker) {
    target.insiderTracker = insiderTracker;
  }

  public static void setMixpanelTracker(ClaimPagerFragment target, MixpanelTracker mixpanelTracker) {
    target.mixpanelTracker = mixpanelTracker;
  }
}
