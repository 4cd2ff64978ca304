/*
 * Sends user identity and events to Firebase Analytics through the instance held by App.instance;
 * the companion only wraps FirebaseAnalytics.getInstance. identifyUser sets the user ID and three
 * user properties, which Firebase attaches to events logged afterwards.
 */
package analytics

import android.content.Context
import android.os.Build
import android.provider.Settings
import com.google.firebase.analytics.FirebaseAnalytics
import com.quavivik.services.consumer.view.app.App

class AnalyticsTracker {
    companion object {
        fun getFirebaseAnalytics(context: Context): FirebaseAnalytics {
            return FirebaseAnalytics.getInstance(context)
        }
    }

    fun identifyUser(userId: Long) {
        with(App.instance) {
            firebaseAnalytics.setUserId(userId.toString())
            // ANDROID_ID is read from secure settings through the app's content resolver.
            firebaseAnalytics.setUserProperty("device_id", Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID))
            firebaseAnalytics.setUserProperty("device_name", Build.MODEL)
            firebaseAnalytics.setUserProperty("userId", userId.toString())
        }
    }

    fun logEvent(event: AnalyticsEvent) {
        App.instance.firebaseAnalytics.logEvent(event.name, event.parameters)
    }
}
