package status

import android.app.Activity
import android.content.Intent
import com.quavivik.services.consumer.view.onboarding.OnBoardingActivity

/**
 * Acts on the main screen's combined login status, the way the splash screen chooses its next
 * screen: a user without an access token goes to onboarding while login is forced.
 */
object StatusHandler {

    fun handle(hasAccessToken: Boolean, activity: Activity, isForceLogin: Boolean) {
        if (!hasAccessToken && isForceLogin) {
            activity.startActivity(Intent(activity, OnBoardingActivity::class.java))
            activity.finish()
        }
    }
}
