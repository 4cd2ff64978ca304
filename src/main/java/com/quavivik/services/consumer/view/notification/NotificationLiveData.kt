/*
 * Exposes Firebase messages rebroadcast inside the app as LiveData: while it has active observers,
 * a receiver for REMOTE_MESSAGE_RECEIVED is registered and posts each received message as the
 * current value.
 */
package com.quavivik.services.consumer.view.notification

import android.content.Context
import android.content.IntentFilter
import android.os.Build
import androidx.lifecycle.LiveData
import com.google.firebase.messaging.RemoteMessage

class NotificationLiveData(private val context: Context) :
    LiveData<RemoteMessage>() { //NOLINT
    private val intentFilter = IntentFilter(NotificationMessagingService.REMOTE_MESSAGE_RECEIVED)
    private val remoteMessageReceiver: NotificationBroadcastReceiver =
        NotificationBroadcastReceiver { remoteMessage ->
            postValue(remoteMessage)
        }

    override fun onActive() {
        // Below Android 13 no export flag is passed; from 13 on, the receiver is registered as not
        // exported, so other apps' broadcasts cannot reach it.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(remoteMessageReceiver, intentFilter)
        } else {
            context.registerReceiver(remoteMessageReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED)
        }
    }

    /**
     * LiveData pairs this call with onActive, so each unregister follows a matching register.
     */
    override fun onInactive() {
        context.unregisterReceiver(remoteMessageReceiver)
    }
}
