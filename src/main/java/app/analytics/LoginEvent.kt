/*
 * Defines the "login" analytics event, sending the sign-in method as its only parameter.
 */
package app.analytics

import analytics.AnalyticsEvent
import android.os.Bundle

class LoginEvent(val method: String) : AnalyticsEvent {
    override val name: String get() = "login"

    override val parameters: Bundle get() = Bundle().apply {
        putString("method", method)
    }
}
