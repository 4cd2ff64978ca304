package app.analytics

import analytics.AnalyticsEvent
import android.os.Bundle

/**
 * A "login" event whose one "method" parameter is sent exactly as given.
 */
class LoginEvent(val method: String) : AnalyticsEvent {
    override fun getName(): String = "login"

    override fun getParameters(): Bundle = Bundle().apply {
        putString("method", method)
    }
}
