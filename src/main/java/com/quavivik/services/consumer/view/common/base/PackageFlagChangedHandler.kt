/*
 * Exposes onPackageFlagChanged as a (Boolean, Int) function. The flag comes first and the position
 * second, matching the order of the fragment call.
 */
package com.quavivik.services.consumer.view.common.base

class PackageFlagChangedHandler(
    private val fragment: BasePackageFragment<*>
) : (Boolean, Int) -> Unit {
    override fun invoke(isInsurance: Boolean, position: Int) {
        fragment.onPackageFlagChanged(
            isInsurance,
            position
        )
    }
}
