/*
 * Turns one drop-shipper history entry into the domain drop-shipper, and requires its id, name and
 * phone number.
 */
package app.mapper

import com.quavivik.services.consumer.data.common.exceptions.MissingFieldsException
import com.quavivik.services.consumer.data.shipment.entity.DropShipperHistoryItemResponse
import com.quavivik.services.consumer.domain.common.entity.PhoneNumber
import com.quavivik.services.consumer.domain.shipment.entity.DropShipper
import app.base.Mapper

class DropShipperHistoryItemMapper : Mapper<DropShipperHistoryItemResponse, DropShipper>() {
    override fun map(item: DropShipperHistoryItemResponse): DropShipper {
        val missingFields = arrayListOf<String>()

        if (item.name == null) missingFields.add("name")
        if (item.phoneNumber == null) missingFields.add("phoneNumber")
        if (item.id == null) missingFields.add("id")

        // The exception lists the absent fields in check order, so only a null id gives [id], and
        // no object is built from a partial entry.
        if (missingFields.isNotEmpty()) {
            throw MissingFieldsException(missingFields)
        }

        // Each !! depends on the checks above, and the phone string is wrapped in PhoneNumber.
        return DropShipper(
            id = item.id!!,
            name = item.name!!,
            phoneNumber = PhoneNumber(item.phoneNumber!!)
        )
    }
}
