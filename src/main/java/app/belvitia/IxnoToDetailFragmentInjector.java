/*
 * Sets the tracker and the tracking view straight into the fields of an IxnoToDetailFragment, one
 * static method each, so those fields must be public.
 */
package app.belvitia;

import com.quavivik.services.consumer.view.shipment.detail.ixnoto.IxnoToDetailFragment;

import app.analytics4.MixpanelTracker;
import app.insider.tracking.TrackingView;

public final class IxnoToDetailFragmentInjector {
  public static void injectSessionManager(IxnoToDetailFragment instance,
      MixpanelTracker mixpanelTracker) {
    // A second call replaces the tracker stored before.
    instance.mixpanelTracker = mixpanelTracker;
  }

  public static void injectFeatureAuthenticationRepository(IxnoToDetailFragment instance,
      TrackingView insiderTracker) {
    instance.insiderTracker = insiderTracker;
  }
}
