package status

import android.app.Activity
import android.content.Intent
import com.quavivik.services.consumer.view.main.MainActivity
import com.quavivik.services.consumer.view.onboarding.OnBoardingActivity
import notification.NotificationRouter
import java.util.Collections
import java.util.WeakHashMap

/**
 * Acts on the main screen's combined login status, the way the splash screen chooses its next
 * screen: a user without an access token goes to onboarding while login is forced; otherwise the
 * notification that opened the main screen (its intent action) goes to its screen, once per
 * main screen, however often the status emits again (e.g. after a login).
 */
object StatusHandler {

    // Main screens whose opening notification has been routed
    private val routed: MutableSet<Activity> = Collections.newSetFromMap(WeakHashMap())

    fun handle(hasAccessToken: Boolean, activity: Activity, isForceLogin: Boolean) {
        if (!hasAccessToken && isForceLogin) {
            activity.startActivity(Intent(activity, OnBoardingActivity::class.java))
            activity.finish()
        } else if (routed.add(activity)) route(hasAccessToken, activity, isForceLogin)
    }

    /**
     * Home clears the intent's action once its view is made, which may be before the status comes;
     * the main screen kept the action it was opened with, so the router is shown that one.
     */
    private fun route(hasAccessToken: Boolean, activity: Activity, isForceLogin: Boolean) {
        val intent = activity.intent ?: return
        val current = intent.action
        intent.action = (activity as? MainActivity)?.action ?: current
        try {
            NotificationRouter.routeNotification(hasAccessToken, activity, isForceLogin)
        } finally {
            intent.action = current
        }
    }
}
