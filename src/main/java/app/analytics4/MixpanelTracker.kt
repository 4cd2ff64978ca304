package app.analytics4

import android.content.Context
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.domain.account.entity.Account
import com.quavivik.services.consumer.view.app.App
import org.json.JSONObject

/**
 * Sends events and user properties through the Mixpanel instance that App creates in onCreate.
 */
class MixpanelTracker {

    private val mixpanel: MixpanelAPI
        get() = App.instance.mixpanelInstance

    fun trackAnalyticsEvent(event: TrackableEvent) {
        mixpanel.track(event.getEventName(), JSONObject(event.getParameters() ?: emptyMap<String, Any>()))
    }

    /**
     * Tracks a submitted shipment the same way as any other event.
     */
    fun submit(event: TrackableEvent) {
        trackAnalyticsEvent(event)
    }

    fun trackEvent(eventName: String) {
        mixpanel.track(eventName)
    }

    /**
     * Tracks the event and sends the queue at once instead of waiting for the next flush.
     */
    fun trackEventImmediate(eventName: String) {
        mixpanel.track(eventName)
        mixpanel.flush()
    }

    /**
     * Starts the timer of the event; the next track of the same name carries its duration.
     */
    fun timeEvent(eventName: String) {
        mixpanel.timeEvent(eventName)
    }

    /**
     * Identifies the account and sets its profile with the platform and the date it was active.
     */
    fun trackAccount(account: Account, appPlatform: String, dateActive: String) {
        mixpanel.identify(account.id.toString())
        val properties = JSONObject()
            .put("\$name", account.fullname)
            .put("\$email", account.email)
            .put("app_platform", appPlatform)
            .put("date_active", dateActive)
        mixpanel.people.set(properties)
    }

    /**
     * A null account sets only the OS and the logged-in flag.
     */
    fun setUserProperties(userData: Account?, osVersion: String, isLoggedIn: Boolean) {
        val properties = JSONObject()
            .put("os", osVersion)
            .put("is_logged_in", isLoggedIn)
        userData?.let {
            mixpanel.identify(it.id.toString())
            properties
                .put("\$name", it.fullname)
                .put("\$email", it.email)
                .put("gender", it.gender)
                .put("membership_level", it.customerLevel.name)
        }
        mixpanel.registerSuperProperties(properties)
        mixpanel.people.set(properties)
    }

    companion object {
        /**
         * Events go to the API server given by R.string.api_base_url.
         */
        fun initialize(context: Context): MixpanelAPI {
            val mixpanel = MixpanelAPI.getInstance(context, "YOUR_MIXPANEL_TOKEN", false)
            mixpanel.setServerURL(context.getString(R.string.api_base_url) + "mixpanel")
            return mixpanel
        }
    }
}
