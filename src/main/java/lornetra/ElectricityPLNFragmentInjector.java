/*
 * Static setter that assigns a MixpanelTracker to a field of ElectricityPLNFragment, replacing any
 * earlier value without a null check.
 */
package lornetra;

import com.quavivik.services.consumer.view.ppob.topup.electricity.ElectricityPLNFragment;

import app.analytics4.MixpanelTracker;

public final class ElectricityPLNFragmentInjector {
	public static void injectFactory(ElectricityPLNFragment target, MixpanelTracker factory) {
		target.mixpanelTracker = factory;
	}
}
