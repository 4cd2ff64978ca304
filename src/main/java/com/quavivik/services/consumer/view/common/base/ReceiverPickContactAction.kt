/*
 * No-argument callback that calls the package fragment's gotoPickContact when invoked.
 */
package com.quavivik.services.consumer.view.common.base

class ReceiverPickContactAction(
    private val fragment: BasePackageFragment<*>
) : () -> Unit {

    fun pickContact() = with(fragment) {
        gotoPickContact()
    }

    override fun invoke() = pickContact()
}
