package com.quavivik.services.consumer.view.common.extensions

import android.util.Log
import io.reactivex.Completable
import io.reactivex.disposables.Disposable

/**
 * Subscribes without a success action; errors are only logged.
 */
fun Completable.dispose() = safeSubscribe {}

/**
 * Errors are logged at debug level and not rethrown, so a failure never reaches the caller; the
 * tag is the runtime class name of the receiver.
 */
fun Completable.safeSubscribe(success: () -> Unit): Disposable {
    return l({
        success()
    }) {
        Log.d(this::class.java.simpleName, it.localizedMessage, it)
    }
}

/**
 * Subscribes without a success action; errors are only logged.
 */
fun Completable.safeSubscribeNoOp(): Disposable = safeSubscribe {}
