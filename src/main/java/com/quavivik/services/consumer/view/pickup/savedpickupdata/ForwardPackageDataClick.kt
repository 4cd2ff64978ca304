/*
 * Passes a clicked package data item to the fragment's selection method; the callback itself holds
 * no state.
 */
package com.quavivik.services.consumer.view.pickup.savedpickupdata

import com.quavivik.services.consumer.domain.shipment.entity.PackageData

internal class ForwardPackageDataClick(
    private val fragment: SearchSavedPickUpDataFragment
) : (PackageData) -> Unit {
    override fun invoke(data: PackageData) = fragment.selectPackageData(data)
}
