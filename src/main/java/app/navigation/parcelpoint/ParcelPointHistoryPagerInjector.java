/*
 * Injects a MixpanelTracker into a ParcelPointHistoryPagerFragment by writing the fragment's field
 * directly, so that field must be visible from this package.
 */
package app.navigation.parcelpoint;

import app.analytics4.MixpanelTracker;

import com.quavivik.services.consumer.view.balance.parcel.ParcelPointHistoryPagerFragment;

public final class ParcelPointHistoryPagerInjector {
	@SuppressWarnings("WeakerAccess")
	public static void injectMixpanelTracker(ParcelPointHistoryPagerFragment target, MixpanelTracker mixpanelTracker) {
		target.mixpanelTracker = mixpanelTracker;
	}
}
