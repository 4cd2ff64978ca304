/*
 * Ties a runtime broadcast receiver to a lifecycle so that broadcasts whose action equals the
 * given string reach the callback only while the owner is resumed. Registration happens in
 * onResume and removal in onPause, which keeps the two calls paired. The lifecycle parameter is
 * unused here, so a subclass must add the instance as an observer.
 */
package com.quavivik.services.consumer.view.common.broadcastreceiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

open class BaseLifecycleObserverBroadcastReceiver(
    private val intentFilter: String,
    private val context: Context,
    lifecycle: Lifecycle,
    onReceive: ((Intent) -> Unit)?
) : DefaultLifecycleObserver {

    private val filter = IntentFilter(intentFilter)
    private val receiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // A null callback means matching broadcasts are received and ignored.
            onReceive?.invoke(intent)
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // The overload with an export flag exists from API 33, and RECEIVER_NOT_EXPORTED keeps
        // other apps' broadcasts out.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(receiver, filter)
        } else {
            context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED)
        }
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        context.unregisterReceiver(receiver)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
    }
}
