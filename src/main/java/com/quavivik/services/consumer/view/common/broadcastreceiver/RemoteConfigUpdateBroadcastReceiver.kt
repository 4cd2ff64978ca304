/*
 * Fixes the lifecycle-bound receiver base to one remote config update action and adds itself as an
 * observer, so the callback runs only while the owner is resumed.
 */
package com.quavivik.services.consumer.view.common.broadcastreceiver

import android.content.Context
import android.content.Intent
import androidx.lifecycle.Lifecycle

class RemoteConfigUpdateBroadcastReceiver(
    context: Context,
    lifecycle: Lifecycle,
    onReceive: ((Intent) -> Unit)?,
) : BaseLifecycleObserverBroadcastReceiver(REMOTE_CONFIG_UPDATE, context, lifecycle, onReceive) {

    companion object {
        private const val REMOTE_CONFIG_UPDATE = "com.quavivik.services.consumer.REMOTE_CONFIG_UPDATE"
    }

    init {
        lifecycle.addObserver(this)
    }
}
