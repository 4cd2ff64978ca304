/*
 * Shows each shipment service as a single circle icon, coloured when the service is enabled and
 * gray otherwise, with no click handling or selection state.
 */
package com.quavivik.services.consumer.view.balance.detail.poin

import app.ui4.ItemAdapter
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.data.config.entity.ShipmentService
import app.ui.binding.IconBinding

/**
 * The given list is copied into a new mutable list before it is passed to ItemAdapter.
 */
class PointPurposeAdapter(itemList: List<ShipmentService>) : ItemAdapter<ShipmentService>(
    itemList.toMutableList(),
    R.layout.point_pupose_row
) {
    init {
        viewConfigurator = { item, view ->
            val binding = IconBinding.bind(view)
            binding.icon.setImageResource(
                if (item.isEnabled)
                    item.shipmentType.getShipmentTypeIconCircleRes()
                else item.shipmentType.getShipmentTypeIconCircleGrayRes()
            )
        }
    }
}
