/*
 * Hands a package data item to the fragment, which shows the package data dialog for it.
 */
package com.quavivik.services.consumer.view.pickup.savedpickupdata

import com.quavivik.services.consumer.domain.shipment.entity.PackageData

internal class ForwardUpdatePackageData(
    private val fragment: SearchSavedPickUpDataFragment
) : (PackageData) -> Unit {
    override fun invoke(data: PackageData) = fragment.showPackageDataDialog(data)
}
