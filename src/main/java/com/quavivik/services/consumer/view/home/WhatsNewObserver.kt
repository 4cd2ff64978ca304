/*
 * Forwards each WhatsNew value to HomeFragment.handleWhatsNew; invoke and dispatchWhatsNew make
 * the same call.
 */
package com.quavivik.services.consumer.view.home

import app.content.WhatsNew

internal class WhatsNewObserver(private val receiver: HomeFragment) : (WhatsNew) -> Unit {
    fun dispatchWhatsNew(value: WhatsNew) {
        receiver.handleWhatsNew(value)
    }

    override fun invoke(value: WhatsNew) = dispatchWhatsNew(value)
}
