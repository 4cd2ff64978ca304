/*
 * Wraps the AppsFlyer singleton: initialize configures and starts it, then trackEvent and
 * setCustomerId send events and a customer id to that same shared instance.
 */
package app.analytics3

import android.app.Application
import android.content.Context
import com.appsflyer.AppsFlyerLib

class AppsFlyerTracker(private val context: Context) {
    
    fun initialize() {
        val appsFlyer = AppsFlyerLib.getInstance()
        appsFlyer.init("YOUR_APPSFLYER_DEV_KEY", null, context.applicationContext)
        // Holds event sending until a customer user id is set, which setCustomerId supplies by
        // also logging the session.
        appsFlyer.waitForCustomerUserId(true)
        appsFlyer.start(context.applicationContext as Application)
        appsFlyer.setDebugLog(false)
    }
    
    fun trackEvent(event: AnalyticsEvent) {
        val appsFlyer = AppsFlyerLib.getInstance()
        appsFlyer.logEvent(
            context.applicationContext,
            event.getName(),
            event.getAttributes()
        )
    }
    
    fun setCustomerId(customerId: String) {
        val appsFlyer = AppsFlyerLib.getInstance()
        appsFlyer.setCustomerIdAndLogSession(customerId, context)
    }
}
