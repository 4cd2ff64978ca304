package savedreceiver;

import app.analytics4.MixpanelTracker;
import com.quavivik.services.consumer.view.pickup.improvement.savedaddress.SavedReceiverFragment;

/**
 * Sets the injected fields of SavedReceiverFragment. Each setter writes one field as given.
 */
public final class SavedReceiverFragmentInjector {
  public static void injectMixpanelTracker(SavedReceiverFragment instance, MixpanelTracker mixpanelTracker) {
    instance.mixpanelTracker = mixpanelTracker;
  }
}
