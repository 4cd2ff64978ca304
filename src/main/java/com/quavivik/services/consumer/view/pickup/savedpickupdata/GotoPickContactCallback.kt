/*
 * Zero-argument function object whose invocation calls gotoPickContact on the stored fragment.
 */
package com.quavivik.services.consumer.view.pickup.savedpickupdata

internal class GotoPickContactCallback(private val fragment: SearchSavedPickUpDataFragment) : () -> Unit {
    override fun invoke() {
        fragment.gotoPickContact()
    }
}
