package com.quavivik.services.consumer.view.common.extensions

import android.util.Log
import c10.a_2
import g10.b_2

/**
 * Subscribes without a success action; errors are only logged.
 */
fun a_2.dispose() = safeSubscribe {}

/**
 * Errors are logged at debug level and not rethrown, so a failure never reaches the caller; the
 * tag is the runtime class name of the receiver.
 */
fun a_2.safeSubscribe(success: () -> Unit): b_2 {
    return l({
        success()
    }) {
        Log.d(this::class.java.simpleName, it.localizedMessage, it)
    }
}
