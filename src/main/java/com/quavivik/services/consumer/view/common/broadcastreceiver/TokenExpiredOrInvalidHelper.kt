/*
 * Reacts to the token-expired action between the owner's onCreate and onDestroy by sending the
 * user to onboarding. It registers a TokenExpiredOrInvalidBroadcast on creation and unregisters it
 * on destruction. The registered flag makes the unregister call run only once after a
 * registration. This is the same pattern as the payment-completed helper.
 */
package com.quavivik.services.consumer.view.common.broadcastreceiver

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.quavivik.services.consumer.view.onboarding.OnBoardingActivity
import app.ui3.NotificationNavigator

class TokenExpiredOrInvalidHelper(
    lifecycle: Lifecycle,
    private val context: Context,
    private val intent: Intent
) : DefaultLifecycleObserver {

    private var registered = false

    init {
        lifecycle.addObserver(this)
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        val filter = IntentFilter()
        filter.addAction("com.quavivik.services.consumer.TOKEN_EXPIRED_RECEIVED")

        filter.priority = 1000

        registered = true

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(expiredBroadcast, filter)
        } else {
            context.registerReceiver(expiredBroadcast, filter, Context.RECEIVER_NOT_EXPORTED)
        }
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)

        if (registered) {
            registered = false
            context.unregisterReceiver(expiredBroadcast)
        }
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }

    /**
     * On each expiry broadcast, the intent and context held by this helper are first passed to
     * NotificationNavigator.cacheDeeplink. Only after that is onboarding launched, with the extra
     * TOKEN_EXPIRED_OR_INVALID_ARGUMENT set to true.
     */
    private val expiredBroadcast = TokenExpiredOrInvalidBroadcast {
        NotificationNavigator.cacheDeeplink(intent, context)

        val onboarding = Intent(context, OnBoardingActivity::class.java)
            .putExtra("TOKEN_EXPIRED_OR_INVALID_ARGUMENT", true)
        // CLEAR_TASK combined with NEW_TASK finishes every activity in the target task before
        // onboarding starts, so back navigation cannot return to the screens that were open.
        // NEW_TASK also allows the launch from a context that is not an activity.
        onboarding.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(onboarding)
    }
}
