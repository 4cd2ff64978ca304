package talvotix;

import app.analytics4.MixpanelTracker;
import app.insider.tracking.TrackingView;
import com.quavivik.services.consumer.view.shipment.history.TalvoTixListFragment;

/**
 * Sets the injected fields of TalvoTixListFragment. Each setter writes one field as given.
 */
public final class TalvoTixListFragmentInjector {
  public static void injectMixpanelTracker(TalvoTixListFragment instance, MixpanelTracker mixpanelTracker) {
    instance.mixpanelTracker = mixpanelTracker;
  }

  public static void injectInsiderTracker(TalvoTixListFragment instance, TrackingView insiderTracker) {
    instance.insiderTracker = insiderTracker;
  }
}
