/*
 * Adapts a plain callback to a (Boolean) -> Unit; the shouldReopenPicker flag is ignored and the
 * callback runs on every call.
 */
package com.quavivik.services.consumer.view.claim.form.personaldata

internal class SelectImageCallback(
    private val callback: () -> Unit
) : (Boolean) -> Unit {
    override fun invoke(shouldReopenPicker: Boolean) {
        callback.invokeCallback(shouldReopenPicker)
    }

    private fun (() -> Unit).invokeCallback(shouldReopenPicker: Boolean) {
        this()
    }
}
