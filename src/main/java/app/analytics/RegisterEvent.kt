/*
 * Defines the "register" analytics event, sending the sign-up method as its only parameter.
 */
package app.analytics

import analytics.AnalyticsEvent
import android.os.Bundle

class RegisterEvent(val method: String) : AnalyticsEvent {
    override val name: String get() = "register"

    override val parameters: Bundle get() = Bundle().apply {
        putString("method", method)
    }
}
