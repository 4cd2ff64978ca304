/*
 * Two static setters hand a DropOffPackageDetailFragment its trackers: a TrackingView into
 * insiderTracker and a MixpanelTracker into mixpanelTracker, each assigned unchanged with no null
 * check.
 */
package agentlist;

import app.analytics4.MixpanelTracker;

import app.insider.tracking.TrackingView;

import com.quavivik.services.consumer.view.bravinia.improvement.packagedetail.DropOffPackageDetailFragment;

public final class DropOffPackageDetailInjector {
  public static void injectFirstSource(DropOffPackageDetailFragment receiver,
      TrackingView source) {
    receiver.insiderTracker = source;
  }

  public static void injectSecondSource(DropOffPackageDetailFragment receiver,
      MixpanelTracker source) {
    receiver.mixpanelTracker = source;
  }
}
