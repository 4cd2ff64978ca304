/*
 * Four static setters that inject tracking objects into an OnBoardingFragment, one field per
 * method. Each stores the argument as given, null included, and overwrites any earlier value; the
 * calls are independent and can run in any order.
 */
package app.onboarding;

import analytics.AnalyticsTracker;
import app.analytics3.AppsFlyerTracker;
import app.analytics4.MixpanelTracker;
import app.insider.tracking.TrackingView;
import com.quavivik.services.consumer.view.onboarding.OnBoardingFragment;

public final class OnBoardingFieldSetters {
	public static void injectAppsFlyerTracker(OnBoardingFragment instance, AppsFlyerTracker tracker) {
		instance.appsFlyerTracker = tracker;
	}

	public static void injectFirebaseAnalytics(OnBoardingFragment instance, AnalyticsTracker tracker) {
		instance.firebaseAnalytics = tracker;
	}

	public static void injectInsiderTracker(OnBoardingFragment instance, TrackingView tracker) {
		instance.insiderTracker = tracker;
	}

	public static void injectMixpanelTracker(OnBoardingFragment instance, MixpanelTracker tracker) {
		instance.mixpanelTracker = tracker;
	}
}
