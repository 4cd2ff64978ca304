package paketdata;

import app.analytics4.MixpanelTracker;
import com.quavivik.services.consumer.view.ppob.topup.paketdata.PaketDataFragment;

/**
 * Sets the injected fields of PaketDataFragment. Each setter writes one field as given.
 */
public final class PaketDataFragmentInjector {
  public static void injectMixpanelTracker(PaketDataFragment instance, MixpanelTracker mixpanelTracker) {
    instance.mixpanelTracker = mixpanelTracker;
  }
}
