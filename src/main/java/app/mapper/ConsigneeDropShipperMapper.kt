/*
 * Converts one drop-shipper entry from a consignee form response into the domain drop-shipper
 * request, and rejects entries that lack a name or a phone number before building anything.
 */
package app.mapper

import com.quavivik.services.consumer.data.common.exceptions.MissingFieldsException
import com.quavivik.services.consumer.data.shipment.entity.ConsigneeFormRequestItemResponse
import com.quavivik.services.consumer.domain.common.entity.PhoneNumber
import com.quavivik.services.consumer.domain.shipment.entity.ConsigneeFormItemRequest
import app.base.Mapper

class ConsigneeDropShipperMapper : Mapper<ConsigneeFormRequestItemResponse.DropShipperResponse, ConsigneeFormItemRequest.DropShipper>() {
    override fun map(item: ConsigneeFormRequestItemResponse.DropShipperResponse): ConsigneeFormItemRequest.DropShipper {
        // Every check runs before the throw, so one exception names all absent fields; a response
        // with both null reports [name, phoneNumber].
        val missingFields = arrayListOf<String>()
        if (item.name == null) missingFields.add("name")
        if (item.phoneNumber == null) missingFields.add("phoneNumber")
        if (missingFields.isNotEmpty()) {
            throw MissingFieldsException(missingFields)
        }
        // The phone string is wrapped in PhoneNumber, and the !! relies on the check above having
        // thrown on null.
        return ConsigneeFormItemRequest.DropShipper(
            name = item.name,
            phoneNumber = PhoneNumber(item.phoneNumber!!)
        )
    }
}
