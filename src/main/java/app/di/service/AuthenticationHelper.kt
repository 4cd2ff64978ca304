/*
 * Ends a user session on the device: logout wipes preferences and the Room database, removes
 * several named user-data keys, hides the badge, then detaches Sendbird push. disconnectPush can
 * also be called on its own. It unregisters this device's push handler and disconnects the
 * Sendbird UIKit without waiting for either result.
 */
package app.di.service

import app.preferences.PreferenceStore

import com.sendbird.android.push.SendbirdPushHelper.OnPushRequestCompleteListener as PushRegistrationCallback

import com.quavivik.services.consumer.data.RoomDatabase
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.push.SendbirdPushHelper
import com.sendbird.uikit.SendbirdUIKit

class AuthenticationHelper(
    val preference: PreferenceStore,
    val database: RoomDatabase,
) {

    fun logout() {
        preference.clearAll()
        database.clearAllDataAsync()
        // These keys are removed one by one through removeUserData, a call separate from clearAll
        // above.
        preference.removeUserData("KEY_HAS_TOUR_BEEN_SHOWN_DANA_HOME_ACTIVATION")
        preference.removeUserData("KEY_HAS_TOUR_BEEN_SHOWN_DANA_PROFILE_ACTIVATION")
        preference.removeUserData("KEY_HAS_TOUR_BEEN_SHOWN_DANA_LIST_PAYMENT_OUTSTANDING_ACTIVATION")
        preference.removeUserData("KEY_HAS_SHOWN_PICKUP_FAVORITE_INFO")
        preference.removeUserData("KEY_DRAFT_SHIPMENT_PICKUP")
        preference.removeUserData("KEY_DRAFT_SHIPMENT_DROP_OFF")
        preference.removeUserData("KEY_DRAFT_SHIPMENT_REVAMP_DROP_OFF")
        preference.setBadgeVisible(false)
        disconnectPush()
    }

    fun disconnectPush() {
        // Passing false limits unregistration to this device's token rather than all of the user's
        // devices.
        SendbirdPushHelper.unregisterPushHandler(
            false,
            PushRegistrationListener()
        )

        // Runs right after unregistration is started, without waiting for its callback, and the
        // empty handler discards the disconnect result.
        SendbirdUIKit.disconnect { }
    }

    // The outcome of unregistering the push handler is ignored.
    class PushRegistrationListener : PushRegistrationCallback {
        override fun onError(e: SendbirdException) {
        }

        override fun onComplete(isRegistered: Boolean, token: String?) {
        }
    }
}
