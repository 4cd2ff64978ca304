/*
 * Forwards an index callback, unchanged, to the fragment's onPackageIndexUpdated.
 */
package com.quavivik.services.consumer.view.common.base

class PackageIndexUpdatedHandler(
    private val fragment: BasePackageFragment<*>
) : (Int) -> Unit {
    override fun invoke(index: Int) {
        fragment.onPackageIndexUpdated(index)
    }
}
