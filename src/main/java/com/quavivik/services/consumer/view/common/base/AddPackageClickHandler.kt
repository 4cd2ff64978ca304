/*
 * Forwards a no-argument click callback to the fragment's add-package handling.
 */
package com.quavivik.services.consumer.view.common.base

class AddPackageClickHandler(
    private val receiver: BasePackageFragment<*>
) : () -> Unit {
    override fun invoke() {
        receiver.handleAddPackageClick()
    }
}
