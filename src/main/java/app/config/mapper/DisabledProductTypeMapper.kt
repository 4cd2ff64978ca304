package app.config.mapper

import app.content.DisabledProductType
import com.quavivik.services.consumer.data.common.exceptions.MissingFieldsException
import com.quavivik.services.consumer.data.config.entity.DisabledProductTypeConfig
import com.quavivik.services.consumer.domain.shipment.entity.ShipmentType
import com.quavivik.services.consumer.domain.tariff.TariffProductType
import app.base.Mapper

class DisabledProductTypeMapper :
    Mapper<DisabledProductTypeConfig, DisabledProductType>() {
    override fun map(item: DisabledProductTypeConfig): DisabledProductType {
        // Every missing field is named when one that has no default below is missing.
        val missingFields = mutableListOf<String>().apply {
            if (item.productType == null) {
                add("productType")
            }
            if (item.disabledWeek == null) {
                add("disabledWeek")
            }
            if (item.disabledDate == null) {
                add("disabledDate")
            }
            if (item.tooltipWording == null) {
                add("tooltipWording")
            }
            if (item.summaryErrorMessage == null) {
                add("summaryErrorMessage")
            }
        }
        if (item.productType == null || item.tooltipWording == null || item.summaryErrorMessage == null) {
            throw MissingFieldsException(missingFields)
        }
        // disabledWeek and disabledDate default to empty when null. productType and each
        // disabledShipmentType entry must match an enum constant name exactly, or valueOf throws.
        // A null disabledShipmentType gives an empty list.
        return DisabledProductType(
            productType = TariffProductType.valueOf(item.productType!!),
            disabledWeek = item.disabledWeek.orEmpty(),
            disabledDate = item.disabledDate.orEmpty(),
            disabledShipmentType = item.disabledShipmentType?.map { shipmentTypeString ->
                ShipmentType.valueOf(shipmentTypeString)
            } ?: listOf(),
            tooltipWording = item.tooltipWording!!,
            summaryErrorMessage = item.summaryErrorMessage!!
        )
    }
}
