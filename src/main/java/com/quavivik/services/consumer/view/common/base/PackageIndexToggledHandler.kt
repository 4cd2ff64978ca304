/*
 * Forwards an index callback, unchanged, to the fragment's onPackageIndexToggled.
 */
package com.quavivik.services.consumer.view.common.base

class PackageIndexToggledHandler(
    private val fragment: BasePackageFragment<*>
) : (Int) -> Unit {
    override fun invoke(index: Int) {
        fragment.onPackageIndexToggled(index)
    }
}
