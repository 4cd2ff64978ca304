package solronor;

import app.analytics4.MixpanelTracker;
import app.insider.tracking.TrackingView;
import com.quavivik.services.consumer.view.shipment.form.WaitingToBeProcessedFormFragment;

/**
 * Sets the injected fields of WaitingToBeProcessedFormFragment. Each setter writes one field as given.
 */
public final class WaitingToBeProcessedFormFragmentInjector {
  public static void injectMixpanelTracker(WaitingToBeProcessedFormFragment instance, MixpanelTracker mixpanelTracker) {
    instance.mixpanelTracker = mixpanelTracker;
  }

  public static void injectInsiderTracker(WaitingToBeProcessedFormFragment instance, TrackingView insiderTracker) {
    instance.insiderTracker = insiderTracker;
  }
}
