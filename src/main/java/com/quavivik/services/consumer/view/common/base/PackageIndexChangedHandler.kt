/*
 * Forwards an index callback, unchanged, to the fragment's onPackageIndexChanged.
 */
package com.quavivik.services.consumer.view.common.base

class PackageIndexChangedHandler(
    private val fragment: BasePackageFragment<*>
) : (Int) -> Unit {
    override fun invoke(index: Int) {
        fragment.onPackageIndexChanged(index)
    }
}
