/*
 * Callback that passes a shipment category item, which may be null, unchanged to the package
 * fragment's gotoShipmentCategoryPicker. Calling invoke does the same as calling
 * pickShipmentCategory.
 */
package com.quavivik.services.consumer.view.common.base

import com.quavivik.services.consumer.domain.shipment.entity.ShipmentCategoryItem

class PackageDataCategoryAction(
    private val fragment: BasePackageFragment<*>
) : (ShipmentCategoryItem?) -> Unit {

    @Suppress("UNUSED_PARAMETER")
    fun pickShipmentCategory(item: ShipmentCategoryItem?) = with(fragment) {
        gotoShipmentCategoryPicker(item)
    }

    override fun invoke(item: ShipmentCategoryItem?) = pickShipmentCategory(item)
}
