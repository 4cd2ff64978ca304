/*
 * Function object that takes a PackageData and passes it, with the stored fragment, to
 * forwardPackageDataSelection on the fragment class's companion. It keeps no other state.
 */
package com.quavivik.services.consumer.view.pickup.savedpickupdata

import com.quavivik.services.consumer.domain.shipment.entity.PackageData

internal class PackageDataDialogCallback(private val fragment: SearchSavedPickUpDataFragment): (PackageData) -> Unit {
    override fun invoke(packageData: PackageData) {
        SearchSavedPickUpDataFragment.forwardPackageDataSelection(
            fragment = fragment,
            packageData = packageData
        )
    }
}
