/*
 * Passes a clicked shipment category item to the fragment, which opens the category picker with
 * that item.
 */
package com.quavivik.services.consumer.view.pickup.savedpickupdata

import com.quavivik.services.consumer.domain.shipment.entity.ShipmentCategoryItem

internal class ForwardShipmentCategoryClicked(
    private val fragment: SearchSavedPickUpDataFragment
) : (ShipmentCategoryItem) -> Unit {
    override fun invoke(item: ShipmentCategoryItem) = fragment.openCategoryPicker(item)
}
