/*
 * Stores a MixpanelTracker in SearchPlacePickupFragment.analytics as given, null included,
 * replacing any earlier value.
 */
package app.pickup2;

import app.analytics4.MixpanelTracker;

import com.quavivik.services.consumer.view.pickup.searchplace.SearchPlacePickupFragment;

public final class SearchPlacePickupFragmentInjector {
  public static void setSearchPlaceNavigator(SearchPlacePickupFragment instance,
      MixpanelTracker mixpanelTracker) {
    instance.analytics = mixpanelTracker;
  }
}
