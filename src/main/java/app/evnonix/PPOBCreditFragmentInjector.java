package app.evnonix;

import com.quavivik.services.consumer.view.ppob.topup.credit.PPOBCreditFragment;

import app.analytics4.MixpanelTracker;

// Assigns injected dependencies to the fields of PPOBCreditFragment.
public final class PPOBCreditFragmentInjector {
  /**
   * Stores the tracker on the fragment as given. Null is not checked.
   */
  public static void injectPresenter(
      final PPOBCreditFragment temp,  final MixpanelTracker input) {
    temp.mixpanelTracker = input;
  }
}
