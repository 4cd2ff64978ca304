/*
 * Sets SchedulePickupFragment's tracker fields by direct assignment: injectViewModelFactory stores
 * a TrackingView in insiderTracker, and injectViewModelProvider stores a MixpanelTracker in
 * mixpanelTracker.
 */
package app.pickup;

import app.analytics4.MixpanelTracker;
import app.insider.tracking.TrackingView;

import com.quavivik.services.consumer.view.pickup.schedule.SchedulePickupFragment;

public final class SchedulePickupFragmentInjector {

    public static void injectViewModelFactory(SchedulePickupFragment instance, TrackingView argument) {
        instance.insiderTracker = argument;
    }

    public static void injectViewModelProvider(SchedulePickupFragment instance, MixpanelTracker argument) {
        instance.mixpanelTracker = argument;
    }

}
