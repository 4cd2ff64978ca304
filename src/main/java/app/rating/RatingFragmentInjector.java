/*
 * Writes the given MixpanelTracker into a RatingFragment's mixpanelTracker field, storing null
 * unchecked.
 */
package app.rating;

import app.analytics4.MixpanelTracker;

import com.quavivik.services.consumer.view.rating.RatingFragment;

public final class RatingFragmentInjector {

    public static void inject(RatingFragment instance, MixpanelTracker mixpanelTracker) {
        instance.mixpanelTracker = mixpanelTracker;
    }
}
