package com.quavivik.services.consumer.view.notification

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.core.content.IntentCompat
import com.google.firebase.messaging.RemoteMessage

/**
 * Hands the RemoteMessage that NotificationMessagingService broadcasts to [onMessage]; a broadcast
 * without one is ignored.
 */
class NotificationBroadcastReceiver(
    private val onMessage: (RemoteMessage) -> Unit
) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        intent ?: return
        IntentCompat.getParcelableExtra(intent, REMOTE_MESSAGE, RemoteMessage::class.java)
            ?.let(onMessage)
    }

    companion object {
        /**
         * The extra that NotificationMessagingService puts the message under.
         */
        private const val REMOTE_MESSAGE = "REMOTE_MESSAGE"
    }
}
