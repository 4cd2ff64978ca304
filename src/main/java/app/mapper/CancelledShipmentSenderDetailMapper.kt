/*
 * Turns the sender block of a cancelled-shipment detail response into the domain sender detail.
 * The map method records the name of every null required field before it throws, so a single
 * MissingFieldsException reports all gaps at once. The non-null assertions in the constructor call
 * run only after address, fullName and phoneNumber have all passed that check.
 */
package app.mapper

import com.quavivik.services.consumer.data.common.exceptions.MissingFieldsException
import com.quavivik.services.consumer.data.shipment.entity.CancelledShipmentDetailResponse
import com.quavivik.services.consumer.domain.common.entity.PhoneNumber
import com.quavivik.services.consumer.domain.shipment.entity.CancelledShipmentSenderDetail
import app.base.Mapper

class CancelledShipmentSenderDetailMapper : Mapper<CancelledShipmentDetailResponse.CancelledShipmentDetailSenderResponse, CancelledShipmentSenderDetail>() {

    override fun map(
        item: CancelledShipmentDetailResponse.CancelledShipmentDetailSenderResponse
    ): CancelledShipmentSenderDetail {
        val missingField = mutableListOf<String>()
        if (item.address == null) missingField.add("address")
        if (item.fullName == null) missingField.add("fullName")
        if (item.phoneNumber == null) missingField.add("phoneNumber")

        if (missingField.isNotEmpty()) {
            throw MissingFieldsException(missingFields = missingField)
        }

        // The raw phone string is wrapped in PhoneNumber, and only its value argument is supplied.
        return CancelledShipmentSenderDetail(
            fullName = item.fullName!!,
            address = item.address!!,
            phoneNumber = PhoneNumber(
                value = item.phoneNumber!!
            )
        )
    }
}
