/*
 * Assigns the given MixpanelTracker straight to a DaldaZaFragment's mixpanelTracker field; the
 * pager fragment receives its tracker through a separate injector.
 */
package app.voucher3;

import com.quavivik.services.consumer.view.voucher.home.promo.DaldaZaFragment;

import app.analytics4.MixpanelTracker;

public final class DaldaZaFragmentInjector {
  public static void injectDaldaZaDependency(DaldaZaFragment instance,
      MixpanelTracker mixpanelTracker) {
    instance.mixpanelTracker = mixpanelTracker;
  }
}
