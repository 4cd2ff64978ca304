/*
 * Static setters that assign the AppsFlyer and Mixpanel trackers to fields of a
 * FoundCourierPickupFragment. Each one overwrites whatever the field held and does not check for
 * null.
 */
package app.pickup.args;

import com.quavivik.services.consumer.view.pickup.foundcourier.FoundCourierPickupFragment;

import app.analytics4.MixpanelTracker;
import app.analytics3.AppsFlyerTracker;

public final class FoundCourierPickupFragmentInjector {
	public static void injectPresenter(FoundCourierPickupFragment target, AppsFlyerTracker presenter) {
		target.appsFlyerTracker = presenter;
	}

	public static void injectFactory(FoundCourierPickupFragment target, MixpanelTracker factory) {
		target.mixpanelTracker = factory;
	}
}
