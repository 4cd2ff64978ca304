/*
 * Writes a tracker directly into RegisterWithGoogleFragment's field, which must be public because
 * the fragment sits in another package; null is stored as given.
 */
package app.navdirections;

import app.analytics4.MixpanelTracker;

import com.quavivik.services.consumer.view.authentication.register.RegisterWithGoogleFragment;

/**
 * Injector for {@link RegisterWithGoogleFragment}.
 */
public final class RegisterWithGoogleFragmentInjector {
  public static void injectMixpanelTracker(RegisterWithGoogleFragment fragment, MixpanelTracker mixpanelTracker) {
    fragment.mixpanelTracker = mixpanelTracker;
  }
}
