package com.quavivik.services.consumer.view.common.extensions

import android.util.Log
import c10.n_2
import g10.b_2

/**
 * Subscribes without a success action; errors are only logged.
 */
fun <T> n_2<T>.dispose() = safeSubscribe {}

/**
 * The error consumer only logs, so an error ends the stream without a crash; success sees every
 * emitted item.
 */
fun <T> n_2<T>.safeSubscribe(success: (T) -> Unit): b_2 {
    return subscribe({
        success(it)
    }) {
        Log.d(this::class.java.simpleName, it.localizedMessage, it)
    }
}
