/*
 * Writes dependencies straight into public fields of a HelpCenterFragment, one static method per
 * field, so both methods must be called to fill both trackers.
 */
package app.help;

import com.quavivik.services.consumer.view.help.home.HelpCenterFragment;

import app.analytics4.MixpanelTracker;
import app.insider.tracking.TrackingView;

public final class HelpCenterInjector {
    public static void injectNavigator(HelpCenterFragment target, MixpanelTracker mixpanelTracker) {
        // A plain field assignment, so a second call replaces the earlier tracker.
        target.mixpanelTracker = mixpanelTracker;
    }

    /**
     * Only assigns insiderTracker; mixpanelTracker is set separately by injectNavigator.
     */
    public static void injectPresenter(HelpCenterFragment target, TrackingView trackingView) {
        target.insiderTracker = trackingView;
    }
}
