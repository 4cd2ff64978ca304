package com.quavivik.services.consumer.view.common.extensions

import io.reactivex.Single
import io.reactivex.disposables.Disposable

/**
 * Subscribes and ignores the result.
 *
 * @return a disposable for the subscription
 */
fun <T> Single<T>.subscribeIgnoringResult(): Disposable = subscribeSuccess {}

/**
 * Subscribes with [success] only to simplify disposable management.
 * Errors are ignored.
 */
fun <T> Single<T>.subscribeSuccess(success: (T) -> Unit): Disposable = subscribe({
    // The error handler is empty, so a failing source is dropped silently and success is never
    // called.
    success(it)
}, {})

/**
 * Same as [subscribeSuccess]: errors are ignored.
 */
fun <T> Single<T>.safeSubscribe(success: (T) -> Unit): Disposable = subscribeSuccess(success)

/**
 * Same as [subscribeIgnoringResult].
 */
fun <T> Single<T>.safeSubscribeNoOp(): Disposable = subscribeIgnoringResult()

/**
 * Same as [subscribeSuccess]: errors are ignored.
 */
infix fun <T> Single<T>.subscribeSingle(onSuccess: (T) -> Unit): Disposable = subscribeSuccess(onSuccess)

/**
 * Same as [subscribeSuccess] on [single]: errors are ignored.
 */
@JvmName("subscribeSingleOf")
fun <T> subscribeSingle(single: Single<T>, onSuccess: (T) -> Unit): Disposable = single.subscribeSuccess(onSuccess)

/**
 * Same as [subscribeSuccess]: errors are ignored.
 */
fun <T> Single<T>.subscribeTo(onSuccess: (T) -> Unit): Disposable = subscribeSuccess(onSuccess)

/**
 * Same as [subscribeSuccess] on [single]: errors are ignored.
 */
@JvmName("subscribeToOf")
fun <T> subscribeTo(single: Single<T>, onSuccess: (T) -> Unit): Disposable = single.subscribeSuccess(onSuccess)

/**
 * Same as [subscribeSuccess] on [single]: errors are ignored.
 */
fun <T> subscribeWithCallback(single: Single<T>, onSuccess: (T) -> Unit): Disposable =
    single.subscribeSuccess(onSuccess)

/**
 * Same as [subscribeSuccess] on [single]: errors are ignored.
 */
@JvmName("safeSubscribeSingleOf")
fun <T> safeSubscribe(single: Single<T>, success: (T) -> Unit): Disposable = single.subscribeSuccess(success)
