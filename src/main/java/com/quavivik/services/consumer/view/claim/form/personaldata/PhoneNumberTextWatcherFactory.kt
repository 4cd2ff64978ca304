package com.quavivik.services.consumer.view.claim.form.personaldata

import app.ui3.PhonePrefixWatcher

/**
 * Creates the phone number text watcher.
 */
internal object PhoneNumberTextWatcherFactory : () -> PhonePrefixWatcher {
    /**
     * Each invocation creates a new watcher instead of reusing one.
     */
    override fun invoke(): PhonePrefixWatcher = PhonePrefixWatcher()
}
