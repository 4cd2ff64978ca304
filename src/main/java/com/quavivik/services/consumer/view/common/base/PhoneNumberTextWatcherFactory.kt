/*
 * Each call returns a new phone prefix watcher, so no instance is shared.
 */
package com.quavivik.services.consumer.view.common.base

import app.ui3.PhonePrefixWatcher

object PhoneNumberTextWatcherFactory : () -> PhonePrefixWatcher {
    override fun invoke(): PhonePrefixWatcher {
        return PhonePrefixWatcher()
    }
}
