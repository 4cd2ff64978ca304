/*
 * Pairs a receiver that calls its callback on any broadcast with a throttled sender of the
 * token-expired action through the application instance.
 */
package com.quavivik.services.consumer.view.common.broadcastreceiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.SystemClock
import com.quavivik.services.consumer.view.app.App

class TokenExpiredOrInvalidBroadcast(
    private val onExpired: () -> Unit
) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        onExpired()
    }

    companion object {
        fun sendTokenExpiredBroadcast() {
            val intent = Intent()
            intent.action = "com.quavivik.services.consumer.TOKEN_EXPIRED_RECEIVED"

            val app = App.instance

            // Drop repeated broadcasts sent within two seconds of the last one
            if (SystemClock.elapsedRealtime() - app.startTime < 2000) return

            // The stamp is updated only when a broadcast goes out, so dropped calls don't extend
            // the window: after a send at 10,000 ms, a call at 11,500 is dropped, and one at
            // 12,000 sends and restamps.
            app.startTime = SystemClock.elapsedRealtime()
            app.sendBroadcast(intent)
        }
    }
}
