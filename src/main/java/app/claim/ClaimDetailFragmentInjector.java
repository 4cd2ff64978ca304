/*
 * Assigns tracker instances directly into two fields of a ClaimDetailFragment. The fragment sits
 * in another package, so these assignments compile only if those fields are public.
 */
package app.claim;

import com.quavivik.services.consumer.view.claim.detail.ClaimDetailFragment;

import app.analytics4.MixpanelTracker;

import app.insider.tracking.TrackingView;

// Member injectors for the trackers held by ClaimDetailFragment.
public final class ClaimDetailFragmentInjector {
    public static void injectInsiderTracker(ClaimDetailFragment target, TrackingView value){
        target.insiderTracker = value;
    }

    public static void injectMixpanelTracker(ClaimDetailFragment target, MixpanelTracker value){
        target.mixpanelTracker = value;
    }
}
