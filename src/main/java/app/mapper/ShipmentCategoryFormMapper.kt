/*
 * Copies a shipment category's id and name into a ShipmentCategoryForm, with no required-field
 * check.
 */
package app.mapper

import app.base.Mapper
import com.quavivik.services.consumer.data.shipment.entity.ShipmentCategoryResponse
import com.quavivik.services.consumer.domain.shipment.entity.ConsigneeFormItem

class ShipmentCategoryFormMapper : Mapper<ShipmentCategoryResponse.ShipmentCategoryItems, ConsigneeFormItem.ShipmentCategoryForm>() {

    override fun map(item: ShipmentCategoryResponse.ShipmentCategoryItems): ConsigneeFormItem.ShipmentCategoryForm = item.run {

        // The arguments are positional, so the id and the name must stay in the constructor's
        // parameter order.
        ConsigneeFormItem.ShipmentCategoryForm(
            shipmentCategoryId,
            shipmentCategoryName
        )
    }

}
