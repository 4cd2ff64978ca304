package app.privacypolicy;

import app.analytics4.MixpanelTracker;
import com.quavivik.services.consumer.view.profile.privacypolicy.PrivacyPolicyFragment;

/**
 * Sets the injected fields of PrivacyPolicyFragment. Each setter writes one field as given.
 */
public final class PrivacyPolicyFragmentInjector {
  public static void injectFragmentDependencies(PrivacyPolicyFragment instance, MixpanelTracker fragmentDependencies) {
    instance.fragmentDependencies = fragmentDependencies;
  }
}
