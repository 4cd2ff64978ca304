/*
 * Forwards a position callback to the fragment's onPackageIndexRemoved, with no checks of its own.
 */
package com.quavivik.services.consumer.view.common.base

class PackageIndexRemovedHandler(
    private val fragment: BasePackageFragment<*>
) : (Int) -> Unit {
    override fun invoke(position: Int) {
        fragment.onPackageIndexRemoved(position)
    }
}
