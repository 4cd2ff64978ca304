/*
 * Static setters for the two tracker fields of a BraviNiaOngoingFragment; the MixpanelTracker is
 * stored in the field named helper. Each is a plain assignment without a null check.
 */
package app.bravinia.ongoing;

import app.analytics3.AppsFlyerTracker;

import app.analytics4.MixpanelTracker;

import com.quavivik.services.consumer.view.bravinia.ongoing.BraviNiaOngoingFragment;

public final class BraviNiaOngoingFragmentInjector {
  public static void injectAppsFlyerTracker(BraviNiaOngoingFragment fragment,
      AppsFlyerTracker tracker) {
    fragment.appsFlyerTracker = tracker;
  }

  public static void injectFragmentField(BraviNiaOngoingFragment fragment,
      MixpanelTracker tracker) {
    fragment.helper = tracker;
  }
}
