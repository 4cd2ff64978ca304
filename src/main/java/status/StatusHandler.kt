package status

import android.app.Activity
import android.content.Intent
import com.quavivik.services.consumer.view.onboarding.OnBoardingActivity
import notification.NotificationRouter

/**
 * Acts on the main screen's combined login status, the way the splash screen chooses its next
 * screen: a user without an access token goes to onboarding while login is forced; otherwise the
 * notification that opened the main screen (its intent action) goes to its screen.
 */
object StatusHandler {

    fun handle(hasAccessToken: Boolean, activity: Activity, isForceLogin: Boolean) {
        if (!hasAccessToken && isForceLogin) {
            activity.startActivity(Intent(activity, OnBoardingActivity::class.java))
            activity.finish()
        } else NotificationRouter.routeNotification(hasAccessToken, activity, isForceLogin)
    }
}
