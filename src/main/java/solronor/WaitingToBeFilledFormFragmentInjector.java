package solronor;

import app.analytics4.MixpanelTracker;
import app.insider.tracking.TrackingView;
import com.quavivik.services.consumer.view.shipment.form.WaitingToBeFilledFormFragment;

/**
 * Sets the injected fields of WaitingToBeFilledFormFragment. Each setter writes one field as given.
 */
public final class WaitingToBeFilledFormFragmentInjector {
  public static void injectMixpanelTracker(WaitingToBeFilledFormFragment instance, MixpanelTracker mixpanelTracker) {
    instance.mixpanelTracker = mixpanelTracker;
  }

  public static void injectInsiderTracker(WaitingToBeFilledFormFragment instance, TrackingView insiderTracker) {
    instance.insiderTracker = insiderTracker;
  }
}
