/*
 * Exposes SMS Retriever results as LiveData. While it has active observers, it starts the
 * retriever and registers a SmsBroadcastReceiver whose callbacks post either a success result with
 * the message or an error holding a TimeoutException. The receiver is registered in onActive and
 * unregistered in onInactive, so the two must stay paired.
 */
package com.quavivik.services.consumer.view.common.smsretriever

import android.content.Context
import android.content.IntentFilter
import android.os.Build
import androidx.lifecycle.LiveData
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.quavivik.services.consumer.view.common.Status
import app.ui3.StatusResult
import java.util.concurrent.TimeoutException

class SmsLiveData(
    private val context: Context
) : LiveData<StatusResult<String>>() {

    private val intentFilter = IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)

    private val receiver = SmsBroadcastReceiver(
        onSmsReceived = {
            postValue(StatusResult(Status.SUCCESS, it))
        },
        onTimeOut = {
            postValue(StatusResult(Status.ERROR, TimeoutException()))
        }
    )

    private val client = SmsRetriever.getClient(context)

    override fun onActive() {
        client.startSmsRetriever()
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU){
            context.registerReceiver(receiver, intentFilter)
        } else {
            context.registerReceiver(receiver, intentFilter, Context.RECEIVER_NOT_EXPORTED)
        }
    }

    override fun onInactive() {
        context.unregisterReceiver(receiver)
    }

}
