/*
 * Converts a sender address list response into a list of SenderData. The only check is that the
 * data list exists, and each entry's fields are then copied as received, nulls included. Phone
 * details are regrouped into a PhoneNumber holding a nested PhoneCode.
 */
package app.mapper

import com.quavivik.services.consumer.data.common.exceptions.MissingFieldsException
import com.quavivik.services.consumer.data.shipment.entity.SenderDataListResponse
import com.quavivik.services.consumer.domain.common.entity.PhoneNumber
import com.quavivik.services.consumer.domain.shipment.entity.PhoneCode
import com.quavivik.services.consumer.domain.shipment.entity.SenderData
import app.base.Mapper

class SenderDataListMapper : Mapper<SenderDataListResponse, List<SenderData>>() {

    override fun map(item: SenderDataListResponse): List<SenderData> {
        val missingField = mutableListOf<String>()
        // Only the presence of the list is required. A present but empty list maps to an empty
        // result rather than an error.
        if (item.data == null) missingField.add("data")

        if (missingField.isNotEmpty()) {
            throw MissingFieldsException(missingFields = missingField)
        }

        // The list order is preserved, with one SenderData per response entry.
        return item.data!!.map {
            SenderData(
                senderAddressId = it.senderAddressId,
                customerId = it.customerId,
                name = it.name,
                phone = PhoneNumber(
                    value = it.phone,
                    phoneCode = PhoneCode(
                        id = it.phoneCodeId,
                        country = "",
                        countryCode = it.phoneCountryCode,
                        countryIso = it.phoneCountryIso,
                    ),
                ),
                routeId = it.routeId,
                route = it.route,
                city = it.city,
                address = it.address,
                additionalAddress = it.additionalAddress,

                latitude = it.latitude,
                longitude = it.longitude,
                isPickup = it.isPickup,
                counter = it.counter,
            )
        }
    }
}
