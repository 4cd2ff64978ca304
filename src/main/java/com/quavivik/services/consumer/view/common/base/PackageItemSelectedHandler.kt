/*
 * Forwards an index callback, unchanged, to the fragment's onPackageItemSelected.
 */
package com.quavivik.services.consumer.view.common.base

class PackageItemSelectedHandler(
    private val fragment: BasePackageFragment<*>
) : (Int) -> Unit {
    override fun invoke(index: Int) {
        fragment.onPackageItemSelected(index)
    }
}
