package renrito;

import app.analytics4.MixpanelTracker;
import com.quavivik.services.consumer.view.rating.courier.RenriToFragment;

/**
 * Sets the injected fields of RenriToFragment. Each setter writes one field as given.
 */
public final class RenriToFragmentInjector {
  public static void injectMixpanelTracker(RenriToFragment instance, MixpanelTracker mixpanelTracker) {
    instance.mixpanelTracker = mixpanelTracker;
  }
}
