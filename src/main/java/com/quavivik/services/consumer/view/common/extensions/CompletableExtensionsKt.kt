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
    return subscribe({
        success()
    }) {
        Log.d(this::class.java.simpleName, it.localizedMessage, it)
    }
}

/**
 * Subscribes without a success action; errors are only logged.
 */
fun Completable.safeSubscribeNoOp(): Disposable = safeSubscribe {}

/**
 * Same as [safeSubscribe]: errors are only logged.
 */
fun Completable.subscribeCompletable(success: () -> Unit): Disposable = safeSubscribe(success)

/**
 * Same as [safeSubscribeNoOp].
 */
fun Completable.subscribeCompletable(): Disposable = safeSubscribeNoOp()

/**
 * Same as [safeSubscribe] on [completable]: errors are only logged.
 */
@JvmName("subscribeCompletableOf")
fun subscribeCompletable(completable: Completable, success: () -> Unit): Disposable =
    completable.safeSubscribe(success)
