/*
 * Reports network connectivity as a stream of Booleans, bound to a Lifecycle that it joins at
 * construction. A receiver for the connectivity-change broadcast is registered in onCreate and
 * removed in onDestroy, and each broadcast pushes the current online state into a PublishSubject.
 * No lifecycle event pushes a value itself, so subscribers get values only from broadcasts that
 * arrive after they subscribe.
 */
package com.quavivik.services.consumer.view.common

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Build
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.util.isOnline
import io.reactivex.subjects.PublishSubject

class NetworkStateBroadcastReceiver(
    private val context: Context,
    lifecycle: Lifecycle
) : DefaultLifecycleObserver {

    private val stateSubject: PublishSubject<Boolean> = PublishSubject.create()
    fun getStateSubject(): PublishSubject<Boolean> = stateSubject

    private val intentFilter: IntentFilter = IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
    private val receiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            stateSubject.onNext(context.isOnline())
        }
    }

    init {
        lifecycle.addObserver(this)
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(receiver, intentFilter)
        } else {
            // On Android 13 and later the receiver is marked not exported, so only the system and
            // this app can send it the broadcast.
            context.registerReceiver(receiver, intentFilter, Context.RECEIVER_NOT_EXPORTED)
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // This call pairs with the registration in onCreate. Unregistering a receiver that is not
        // registered throws.
        context.unregisterReceiver(receiver)
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }
}
