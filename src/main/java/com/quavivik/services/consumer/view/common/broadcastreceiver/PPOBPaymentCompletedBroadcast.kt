/*
 * Pairs a receiver that runs its callback on any delivered broadcast, ignoring context and intent,
 * with a sender that broadcasts the PPOB_PAYMENT_COMPLETE action through App.instance.
 */
package com.quavivik.services.consumer.view.common.broadcastreceiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.quavivik.services.consumer.view.app.App

class PPOBPaymentCompletedBroadcast(
    private val callback: () -> Unit
) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        callback()
    }

    companion object {
        fun sendPaymentCompletedBroadcast() {
            val intent = Intent()
            intent.action = "PPOB_PAYMENT_COMPLETE"
            App.instance.sendBroadcast(intent)
        }
    }
}
