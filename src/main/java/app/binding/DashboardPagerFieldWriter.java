/*
 * Assigns externally supplied trackers to two fields of a DashboardPagerFragment, one static
 * setter per field: setPagerPresenter writes insiderTracker and setPagerArguments writes
 * mixpanelTracker, each as a plain assignment.
 */
package app.binding;

import app.analytics4.MixpanelTracker;
import app.insider.tracking.TrackingView;
import com.quavivik.services.consumer.view.dashboard.pager.DashboardPagerFragment;

/*internal class to write values to fields*/
public final class DashboardPagerFieldWriter {

  public static void setPagerPresenter(DashboardPagerFragment target, TrackingView provider) {
    target.insiderTracker = provider;
  }

  public static void setPagerArguments(DashboardPagerFragment target,
      MixpanelTracker provider) {
    target.mixpanelTracker = provider;
  }
}
