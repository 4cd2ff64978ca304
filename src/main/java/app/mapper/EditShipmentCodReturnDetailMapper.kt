/*
 * Maps the return-address part of an edit-shipment detail response to EditShipmentCodReturnDetail.
 * All four fields (fullName, phoneNumber, destination and address) are required. Missing names are
 * gathered in check order and thrown together, and the fields are dereferenced only after that.
 */
package app.mapper

import com.quavivik.services.consumer.data.common.exceptions.MissingFieldsException
import com.quavivik.services.consumer.data.shipment.entity.EditShipmentDetailResponse
import com.quavivik.services.consumer.domain.common.entity.PhoneNumber
import com.quavivik.services.consumer.domain.shipment.entity.EditShipmentCodReturnDetail
import app.base.Mapper

class EditShipmentCodReturnDetailMapper :
    Mapper<EditShipmentDetailResponse.EditShipmentDetailReturnResponse, EditShipmentCodReturnDetail>() {
    override fun map(item: EditShipmentDetailResponse.EditShipmentDetailReturnResponse): EditShipmentCodReturnDetail {
        val missingFields = arrayListOf<String>()
        if (item.fullName == null) missingFields.add("fullName")
        if (item.phoneNumber == null) missingFields.add("phoneNumber")
        if (item.destination == null) missingFields.add("destination")
        if (item.address == null) missingFields.add("address")

        if (missingFields.isNotEmpty()) {
            throw MissingFieldsException(missingFields)
        }

        // fullName is passed positionally as the first constructor argument, and the raw phone
        // value is wrapped in PhoneNumber.
        return EditShipmentCodReturnDetail(
            item.fullName!!,
            address = item.address!!,
            destination = item.destination!!,
            phoneNumber = PhoneNumber(item.phoneNumber!!),
        )
    }
}
