package app.ovo;

import com.quavivik.services.consumer.view.ovo.OVOWebViewFragment;

import app.analytics4.MixpanelTracker;

// Assigns injected dependencies to the fields of OVOWebViewFragment.
public final class OVOWebViewFragmentInjector {
  /**
   * Stores the tracker on the fragment as given. A later call replaces it.
   */
  public static void injectPresenter(
      final OVOWebViewFragment temp,  final MixpanelTracker input) {
    temp.mixpanelTracker = input;
  }
}
