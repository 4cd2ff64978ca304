/*
 * Reports whether device location is turned on as a stream of Booleans, bound to a Lifecycle that
 * it joins at construction. A receiver for location provider changes is registered in onCreate and
 * unregistered in onDestroy, and each broadcast pushes the current state. onResume pushes the
 * state as well. Because the subject is a PublishSubject, subscribers see only values emitted
 * after they subscribe.
 */
package com.quavivik.services.consumer.view.common

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.LocationManager
import android.os.Build
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.util.isLocationEnabled
import io.reactivex.subjects.PublishSubject

class LocationStateBroadcastReceiver(
    private val context: Context,
    lifecycle: Lifecycle
) : DefaultLifecycleObserver {

    private val stateSubject: PublishSubject<Boolean> = PublishSubject.create()
    fun getStateSubject(): PublishSubject<Boolean> = stateSubject

    private val intentFilter: IntentFilter = IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION)
    private val receiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            stateSubject.onNext(context.isLocationEnabled())
        }
    }

    init {
        // If the lifecycle is already past CREATED when the observer is added, onCreate is
        // dispatched at once, so the receiver still gets registered.
        lifecycle.addObserver(this)
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(receiver, intentFilter)
        } else {
            // On Android 13 and later the receiver is registered as not exported, so only the
            // system and this app can deliver the broadcast to it.
            context.registerReceiver(receiver, intentFilter, Context.RECEIVER_NOT_EXPORTED)
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        context.unregisterReceiver(receiver)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // Gives subscribers a current value on every resume, including the first, when no
        // provider-change broadcast may have arrived yet.
        stateSubject.onNext(context.isLocationEnabled())
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }
}
