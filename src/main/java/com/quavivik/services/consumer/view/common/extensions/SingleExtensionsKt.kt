package com.quavivik.services.consumer.view.common.extensions

import c10.w_2
import g10.b_2

/**
 * Subscribes and ignores the result.
 *
 * @return a disposable for the subscription
 */
fun <T> w_2<T>.subscribeIgnoringResult(): b_2 = subscribeSuccess {}

/**
 * Subscribes with [success] only to simplify disposable management.
 * Errors are ignored.
 */
fun <T> w_2<T>.subscribeSuccess(success: (T) -> Unit): b_2 = u({
    // The error handler is empty, so a failing source is dropped silently and success is never
    // called.
    success(it)
}, {})
