package com.quavivik.services.consumer.view.common.extensions

import android.util.Log
import io.reactivex.Observable
import io.reactivex.disposables.Disposable

/**
 * Subscribes without a success action; errors are only logged.
 */
fun <T> Observable<T>.dispose() = safeSubscribe {}

/**
 * The error consumer only logs, so an error ends the stream without a crash; success sees every
 * emitted item.
 */
fun <T> Observable<T>.safeSubscribe(success: (T) -> Unit): Disposable {
    return subscribe({
        success(it)
    }) {
        Log.d(this::class.java.simpleName, it.localizedMessage, it)
    }
}

/**
 * Same as [safeSubscribe] on [observable]: errors are only logged.
 */
@JvmName("safeSubscribeOf")
fun <T> safeSubscribe(observable: Observable<T>, success: (T) -> Unit): Disposable = observable.safeSubscribe(success)
