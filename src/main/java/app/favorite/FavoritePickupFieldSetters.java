/*
 * Stores the given tracker in the fragment's mixpanelTracker field as given, replacing any earlier
 * value.
 */
package app.favorite;

import app.analytics4.MixpanelTracker;
import com.quavivik.services.consumer.view.pickup.favorite.FavoritePickupLocationFragment;

public final class FavoritePickupFieldSetters {
	public static void injectLocationProvider(FavoritePickupLocationFragment instance, MixpanelTracker locationProvider) {
		instance.mixpanelTracker = locationProvider;
	}
}
