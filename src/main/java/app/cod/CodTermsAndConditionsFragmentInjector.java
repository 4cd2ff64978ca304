/*
 * Hands the MixpanelTracker to the fragment through setNavigator rather than by a field write, so
 * whatever that setter does runs here too.
 */
package app.cod;

import app.analytics4.MixpanelTracker;

import com.quavivik.services.consumer.view.cod.termsandconditions.CodTermsAndConditionsFragment;

public final class CodTermsAndConditionsFragmentInjector {
  public static void injectMixpanelTracker(CodTermsAndConditionsFragment codTermsAndConditionsFragment,
      MixpanelTracker mixpanelTracker) {
    codTermsAndConditionsFragment.setNavigator(mixpanelTracker);
  }
}
