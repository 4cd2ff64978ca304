/*
 * Sets the fragment's two trackers: one method stores the TrackingView in insiderTracker, the
 * other stores its tracker in mixpanelTracker, each unchanged and with null allowed.
 */
package app.claim2;

import com.quavivik.services.consumer.view.claim.selectclaim.SelectClaimFragment;

import app.analytics4.MixpanelTracker;

import app.insider.tracking.TrackingView;

// Assigns injected dependencies to the fields of SelectClaimFragment.
public final class SelectClaimFragmentInjector {
  public static void injectPresenter(
      final SelectClaimFragment temp,  final TrackingView input) {
    temp.insiderTracker = input;
  }
  public static void injectRouter(
      final SelectClaimFragment temp, final MixpanelTracker input) {
    temp.mixpanelTracker = input;
  }


}
