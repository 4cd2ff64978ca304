/*
 * Rebuilds the view model's drop shipper list so that the given drop shipper comes first, then
 * writes the list back along with the current exceed-limit flag.
 */
package com.quavivik.services.consumer.view.common.base

import com.quavivik.services.consumer.domain.shipment.entity.DropShipper
import com.quavivik.services.consumer.domain.shipment.entity.DropShipperData

class DropShipperResultUpdate(
    private val dropShipper: DropShipper,
    private val viewModel: BaseShipmentViewModel
) : () -> Unit {

    override fun invoke() {
        updateDropShipperData()
    }

    private fun updateDropShipperData() {
        val dropShipperList = arrayListOf<DropShipper>()
        dropShipperList.add(dropShipper)

        val data = viewModel.dropShipperData.value
        // With no current data, the flag defaults to false and the list holds only the given drop
        // shipper.
        val isExceedLimit = data?.isExceedLimit ?: false

        if (data != null) {
            // Keep the selected drop shipper first, followed by up to two others
            if (data.data.any { it.id == dropShipper.id }) {
                // For example, existing ids A, B, C, D with B given yield B, A, C, while an
                // unknown X yields X, A, B.
                dropShipperList.addAll(data.data.filter { it.id != dropShipper.id }.take(2))
            } else {
                dropShipperList.addAll(data.data.take(2))
            }
        }
        viewModel.dropShipperData.setValue(
            DropShipperData(
                dropShipperList,
                isExceedLimit
            )
        )
    }
}
