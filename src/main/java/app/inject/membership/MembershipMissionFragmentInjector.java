/*
 * Sets the MixpanelTracker on a MembershipMissionFragment by writing its mixpanelTracker field,
 * overwriting whatever was there before.
 */
package app.inject.membership;

import com.quavivik.services.consumer.view.membership.mission.MembershipMissionFragment;

import app.analytics4.MixpanelTracker;

public final class MembershipMissionFragmentInjector {
    public static void injectCallback(MembershipMissionFragment memberMissionFragment, MixpanelTracker callback) {
        memberMissionFragment.mixpanelTracker = callback;
    }
}
