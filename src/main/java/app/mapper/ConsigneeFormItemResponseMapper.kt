/*
 * Converts a consignee form response item into the domain ConsigneeFormItem. The category is
 * delegated to the injected ShipmentCategoryFormMapper, and every other field is copied across
 * unchanged. Unlike the other mappers here, there is no missing-field check first.
 */
package app.mapper

import com.quavivik.services.consumer.data.shipment.entity.ConsigneeFormItemResponse
import com.quavivik.services.consumer.domain.shipment.entity.ConsigneeFormItem
import app.base.Mapper

class ConsigneeFormItemResponseMapper(
    val shipmentCategoryFormMapper: ShipmentCategoryFormMapper
) : Mapper<ConsigneeFormItemResponse, ConsigneeFormItem>() {

    override fun map(item: ConsigneeFormItemResponse): ConsigneeFormItem {
        // Only consigneeFormId and shipmentCategory are asserted non-null, and a null in either
        // throws NullPointerException from the !! operator. Every other field, including nulls, is
        // passed through as received.
        return ConsigneeFormItem(
            consigneeFormId = item.consigneeFormId!!,
            category = shipmentCategoryFormMapper.map(item.shipmentCategory!!),
            senderName = item.senderName,
            senderPhoneNumber = item.senderPhoneNumber,
            goodsValue = item.goodsValue,
            pieces = item.pieces,
            grossWeight = item.grossWeight,
            dimensionWidth = item.dimensionWidth,
            dimensionHeight = item.dimensionHeight,
            dimensionLength = item.dimensionLength,
            origin = item.origin,
            latitude = item.latitude,
            longitude = item.longitude,
            isCod = item.isCod,
            formIdentifier = item.formIdentifier,
            isFragile = item.isFragile,
            formLink = item.formLink,
            senderAddress = item.senderAddress,
            referencePoint = item.referencePoint,
            isDfod = item.isDfod,
        )
    }
}
