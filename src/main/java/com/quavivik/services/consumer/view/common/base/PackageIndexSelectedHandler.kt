/*
 * Forwards a position callback to onPackageIndexSelected on the fragment, with no checks of its
 * own.
 */
package com.quavivik.services.consumer.view.common.base

class PackageIndexSelectedHandler(
    private val fragment: BasePackageFragment<*>
) : (Int) -> Unit {
    override fun invoke(position: Int) {
        fragment.onPackageIndexSelected(position)
    }
}
