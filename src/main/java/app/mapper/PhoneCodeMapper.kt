/*
 * Converts one phone code item of a phone code response into a PhoneCode, requiring id, country,
 * countryCode and countryIso.
 */
package app.mapper

import com.quavivik.services.consumer.data.common.exceptions.MissingFieldsException
import com.quavivik.services.consumer.data.shipment.entity.PhoneCodeResponse
import com.quavivik.services.consumer.domain.shipment.entity.PhoneCode
import app.base.Mapper

class PhoneCodeMapper : Mapper<PhoneCodeResponse.PhoneCodeItemResponse, PhoneCode>() {
    override fun map(item: PhoneCodeResponse.PhoneCodeItemResponse): PhoneCode {
        // All four fields are checked before anything is built, so one MissingFieldsException
        // lists every null one in check order, e.g. ["country", "countryIso"] when both are null.
        // After the throw, the !! unwraps below cannot fail.
        val missingFields = mutableListOf<String>()

        if (item.id == null) {
            missingFields.add("id")
        }
        if (item.country == null) {
            missingFields.add("country")
        }
        if (item.countryCode == null) {
            missingFields.add("countryCode")
        }
        if (item.countryIso == null) {
            missingFields.add("countryIso")
        }

        if (missingFields.isNotEmpty()) {
            throw MissingFieldsException(missingFields)
        }

        return PhoneCode(
            id = item.id!!,
            country = item.country!!,
            countryCode = item.countryCode!!,
            countryIso = item.countryIso!!
        )
    }
}
