/*
 * Exposes onPackageStatusChanged as a (Boolean, Int) function. The flag comes first and the
 * position second, and both are passed through as given.
 */
package com.quavivik.services.consumer.view.common.base

class PackageStatusChangedHandler(
    private val fragment: BasePackageFragment<*>
) : (Boolean, Int) -> Unit {
    override fun invoke(isFragile: Boolean, position: Int) {
        fragment.onPackageStatusChanged(
            isFragile,
            position
        )
    }
}
