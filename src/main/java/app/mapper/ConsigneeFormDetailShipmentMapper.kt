/*
 * Builds the DetailShipment part of a consignee form request from its response. Six fields must be
 * present, and the names of any that are absent are thrown together in one MissingFieldsException.
 * Every other field is passed on as it comes, null included. Only three values are converted: the
 * recipient phone string is wrapped in PhoneNumber, the drop shipper goes through
 * ConsigneeDropShipperMapper, and the product type string is looked up in TariffProductType.
 */
package app.mapper

import com.quavivik.services.consumer.data.common.exceptions.MissingFieldsException
import com.quavivik.services.consumer.data.shipment.entity.ConsigneeFormRequestItemResponse
import com.quavivik.services.consumer.domain.common.entity.PhoneNumber
import com.quavivik.services.consumer.domain.shipment.entity.ConsigneeFormItemRequest
import com.quavivik.services.consumer.domain.tariff.TariffProductType
import app.base.Mapper

class ConsigneeFormDetailShipmentMapper(
    private val consigneeFormDropShipperMapper: ConsigneeDropShipperMapper
) : Mapper<ConsigneeFormRequestItemResponse.DetailShipmentResponse, ConsigneeFormItemRequest.DetailShipment>() {
    override fun map(item: ConsigneeFormRequestItemResponse.DetailShipmentResponse): ConsigneeFormItemRequest.DetailShipment {
        val missingFields = mutableListOf<String>()
        if (item.estimatePrice == null) {
            missingFields.add("estimatePrice")
        }
        if (item.estimatePriceBase == null) {
            missingFields.add("estimatePriceBase")
        }
        if (item.postalCode == null) {
            missingFields.add("postalCode")
        }
        if (item.recipientPhoneNumber == null) {
            missingFields.add("recipientPhoneNumber")
        }
        if (item.otherCommodities == null) {
            missingFields.add("otherCommodities")
        }
        if (item.dropShipper == null) {
            missingFields.add("dropShipper")
        }

        // Throwing here is what makes the later recipientPhoneNumber non-null assertion hold. The
        // other checked fields, such as postalCode or estimatePrice, are required by this check
        // even though they are passed through unchanged below.
        if (missingFields.isNotEmpty()) {
            throw MissingFieldsException(missingFields)
        }

        return ConsigneeFormItemRequest.DetailShipment(
            shipmentType = item.shipmentType,
            goodsValue = item.goodsValue,
            shipmentId = item.shipmentId,
            shipmentCategoryId = item.shipmentCategoryId,
            label = item.label,
            consigneeFormResponseId = item.consigneeFormResponseId,
            codFee = item.codFee,
            grossWeight = item.grossWeight,
            isFragile = item.isFragile,
            // a zero budget is passed on as no budget
            budget = item.agentDropOffId?.takeIf { it != 0L },
            estimatePrice = item.estimatePrice,
            estimatePriceBase = item.estimatePriceBase,
            isInsurance = item.isInsurance,
            destination = item.destination,
            width = item.width,
            height = item.height,
            length = item.length,
            postalCode = item.postalCode,
            codValue = item.codValue,
            recipientPhoneNumber = PhoneNumber(item.recipientPhoneNumber!!),
            pieces = item.pieces,
            otherCommodities = item.otherCommodities,
            recipientName = item.recipientName,
            address = item.address,
            referencePoint = item.referencePoint,
            phoneCodeId = item.phoneCodeId,
            dropShipper = item.dropShipper?.let { consigneeFormDropShipperMapper.map(it) },
            productType = TariffProductType.values().find {
                // Unlike the valueOf lookups in other mappers, an unknown or null productType
                // gives null here instead of throwing. If two constants have values that differ
                // only in case, the first one declared wins.
                it.value.equals(item.productType, ignoreCase = true)
            }
        )
    }
}
