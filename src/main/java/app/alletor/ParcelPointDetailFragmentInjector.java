/*
 * Assigns the given MixpanelTracker to the fragment's public mixpanelTracker field, with no null
 * check, replacing any earlier value.
 */
package app.alletor;

import app.analytics4.MixpanelTracker;

import com.quavivik.services.consumer.view.balance.parcel.detail.ParcelPointDetailFragment;

public final class ParcelPointDetailFragmentInjector {
  public static void injectFragmentField(ParcelPointDetailFragment fragment,
      MixpanelTracker tracker) {
    fragment.mixpanelTracker = tracker;
  }
}
