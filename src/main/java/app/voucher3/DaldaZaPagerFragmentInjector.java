package app.voucher3;

import com.quavivik.services.consumer.view.voucher.home.promo.DaldaZaPagerFragment;

import app.analytics4.MixpanelTracker;

public final class DaldaZaPagerFragmentInjector {
  /**
   * Sets the pager fragment's own Mixpanel tracker, apart from the one set on
   * DaldaZaFragment.
   */
  public static void injectDaldaZaPagerDependency(DaldaZaPagerFragment instance,
      MixpanelTracker mixpanelTracker) {
    instance.mixpanelTracker = mixpanelTracker;
  }
}
