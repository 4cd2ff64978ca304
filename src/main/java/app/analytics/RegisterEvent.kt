package app.analytics

import analytics.AnalyticsEvent
import android.os.Bundle

/**
 * A "register" event whose one "method" parameter is sent exactly as given.
 */
class RegisterEvent(val method: String) : AnalyticsEvent {
    override fun getName(): String = "register"

    override fun getParameters(): Bundle = Bundle().apply {
        putString("method", method)
    }
}
