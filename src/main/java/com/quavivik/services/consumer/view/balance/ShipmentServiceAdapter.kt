/*
 * Renders shipment services as checklist rows: each row shows the category name and a circle icon,
 * coloured if isEnabled and gray otherwise, and only the row equal to selectedItem gets the check
 * mark and the semi-bold name. A click only passes the item to onItemSelected; selectedItem is not
 * changed here, so the caller must set it and refresh the rows.
 */
package com.quavivik.services.consumer.view.balance

import app.ui4.ItemAdapter
import androidx.core.view.isVisible
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.data.config.entity.ShipmentService
import app.ui.binding.ServiceChecklistItemBinding
import androidx.core.content.res.ResourcesCompat

class ShipmentServiceAdapter(
    services: List<ShipmentService> = emptyList(),
    private val onItemSelected: (ShipmentService) -> Unit
) : ItemAdapter<ShipmentService>(services.toMutableList(), R.layout.shipment_services_row) {
    /**
     * Matched against each item with == on every bind; null leaves every row unchecked.
     */
    var selectedItem: ShipmentService? = null

    init {
        viewConfigurator = { item, view ->
            val binding = ServiceChecklistItemBinding.bind(view)
            binding.root.setOnClickListener {
                onItemSelected(item)
            }
            binding.root.isEnabled = item.isEnabled
            binding.txtServiceName.text = view.context.getString(
                item.shipmentType.getShipmentTypeCategoryStringRes()
            )
            binding.imgIcon.setImageResource(
                if (item.isEnabled)
                    item.shipmentType.getShipmentTypeIconCircleRes()
                else item.shipmentType.getShipmentTypeIconCircleGrayRes()
            )
            binding.imgChecklist.isVisible = selectedItem == item

            // The selected row is shown in semi-bold
            binding.txtServiceName.typeface = if (binding.imgChecklist.isVisible)
                ResourcesCompat.getFont(view.context, R.font.montserrat_semi_bold)
            else ResourcesCompat.getFont(view.context, R.font.montserrat_regular)
        }
    }
}
