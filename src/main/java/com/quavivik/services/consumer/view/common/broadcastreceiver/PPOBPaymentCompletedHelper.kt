/*
 * Listens for the PPOB_PAYMENT_COMPLETE action from the owner's onCreate until its onDestroy and
 * forwards each broadcast to the callback. The instance adds itself as an observer on
 * construction. The registered flag limits unregistering to once per registration, because
 * unregistering a receiver that is not registered throws.
 */
package com.quavivik.services.consumer.view.common.broadcastreceiver

import android.content.Context
import android.content.IntentFilter
import android.os.Build
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

class PPOBPaymentCompletedHelper(
    lifecycle: Lifecycle,
    private val context: Context,
    private val callback: () -> Unit
) : DefaultLifecycleObserver {

    private var registered = false

    init {
        lifecycle.addObserver(this)
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)

        val filter = IntentFilter()
        filter.addAction("PPOB_PAYMENT_COMPLETE")

        filter.priority = 1000

        registered = true

        // This is the same API 33 split as the lifecycle base class: older devices use the plain
        // overload, newer ones the overload that refuses other apps' broadcasts.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(receiver, filter)
        } else {
            context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED)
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
            context.unregisterReceiver(receiver)
        }
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }

    /**
     * This single instance goes to both register and unregister, and Android matches the two calls
     * by receiver identity.
     */
    private val receiver = PPOBPaymentCompletedBroadcast {
        callback()
    }
}
