package termsandconditions;

import app.analytics4.MixpanelTracker;
import com.quavivik.services.consumer.view.profile.termsandconditions.TermsAndConditionsFragment;

/**
 * Sets the injected fields of TermsAndConditionsFragment. Each setter writes one field as given.
 */
public final class TermsAndConditionsFragmentInjector {
  public static void injectMixpanelTracker(TermsAndConditionsFragment instance, MixpanelTracker mixpanelTracker) {
    instance.mixpanelTracker = mixpanelTracker;
  }
}
