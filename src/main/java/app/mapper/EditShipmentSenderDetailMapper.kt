/*
 * Converts the sender part of an edit-shipment response into an EditShipmentSenderDetail, building
 * a nested PhoneNumber and PhoneCode from flat phone fields. Every field except dispatchAt is
 * required. All missing names are gathered into one list and thrown together as
 * MissingFieldsException. The !! reads run only after that check, so each reads a field that was
 * just checked for null.
 */
package app.mapper

import app.base.Mapper
import app.util2.ScheduleUtils
import com.quavivik.services.consumer.data.common.exceptions.MissingFieldsException
import com.quavivik.services.consumer.data.shipment.entity.EditShipmentDetailResponse
import com.quavivik.services.consumer.domain.common.entity.PhoneNumber
import com.quavivik.services.consumer.domain.shipment.entity.EditShipmentSenderDetail
import com.quavivik.services.consumer.domain.shipment.entity.PhoneCode

/**
 * Holds no state, so one instance can map any number of responses.
 */
class EditShipmentSenderDetailMapper :
    Mapper<EditShipmentDetailResponse.EditShipmentDetailSenderResponse, EditShipmentSenderDetail>() {
    override fun map(item: EditShipmentDetailResponse.EditShipmentDetailSenderResponse): EditShipmentSenderDetail {
        val notNullables = mutableListOf<String>()
        if (item.address == null) notNullables.add("address")
        if (item.fullName == null) notNullables.add("fullName")
        if (item.latitude == null) notNullables.add("latitude")
        if (item.longitude == null) notNullables.add("longitude")
        if (item.phoneNumber == null) notNullables.add("phoneNumber")
        if (item.pickupSchedule == null) notNullables.add("pickupSchedule")
        if (item.timeZone == null) notNullables.add("timeZone")
        // note and origin are required as well: an empty note passes, but a null one rejects the
        // whole sender.
        if (item.note == null) notNullables.add("note")
        if (item.origin == null) notNullables.add("origin")

        // These three feed the nested PhoneCode, so a missing one fails the mapping even when
        // phoneNumber itself is present.
        if (item.phoneCodeId == null) notNullables.add("phoneCodeId")
        if (item.phoneCountryCode == null) notNullables.add("phoneCountryCode")
        if (item.phoneCountryIso == null) notNullables.add("phoneCountryIso")

        // Example: with address and timeZone both null, the exception carries [address, timeZone],
        // in the order the checks run.
        if (notNullables.isNotEmpty()) throw MissingFieldsException(notNullables)

        // dispatchAt is optional and not in the required list: null or empty maps to null instead
        // of being parsed. country is always empty here.
        return EditShipmentSenderDetail(
            address = item.address!!,
            dispatchAt = if (item.dispatchAt.isNullOrEmpty()) null
            else ScheduleUtils.parseDate(item.dispatchAt!!, "yyyy-MM-dd'T'HH:mm:ss'Z'"),
            fullName = item.fullName!!,
            latitude = item.latitude!!,
            longitude = item.longitude!!,
            phoneNumber = PhoneNumber(
                value = item.phoneNumber!!,
                phoneCode = PhoneCode(
                    id = item.phoneCodeId!!,
                    country = "",
                    countryCode = item.phoneCountryCode!!,
                    countryIso = item.phoneCountryIso!!
                )
            ),
            pickupSchedule = item.pickupSchedule!!,
            timeZone = item.timeZone!!,
            note = item.note!!,
            origin = item.origin!!
        )
    }
}
