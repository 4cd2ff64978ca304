package com.quavivik.services.consumer.view.common.base

import textwatcher.PhoneNumberTextWatcher

/**
 * Returns a fresh watcher on every call, so none are shared.
 */
object PhoneNumberTextWatcherFactory : () -> PhoneNumberTextWatcher {
    override fun invoke(): PhoneNumberTextWatcher {
        return PhoneNumberTextWatcher()
    }
}
