/*
 * Turns SMS Retriever broadcasts into callbacks: a success status passes the message text to
 * onSmsReceived, a timeout status calls onTimeOut, and any other or missing status is ignored.
 */
package com.quavivik.services.consumer.view.common.smsretriever

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status

class SmsBroadcastReceiver(
    private val onSmsReceived: (String) -> Unit,
    private val onTimeOut: () -> Unit
): BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        val extras = intent.extras

        when((extras?.get(SmsRetriever.EXTRA_STATUS) as Status?)?.statusCode){
            CommonStatusCodes.SUCCESS -> {
                // If a success intent carries no message string, the elvis return leaves onReceive
                // without calling either callback.
                onSmsReceived((extras?.get(SmsRetriever.EXTRA_SMS_MESSAGE) as String?) ?: return)
            }

            CommonStatusCodes.TIMEOUT -> {
                onTimeOut()
            }
        }
    }

}
