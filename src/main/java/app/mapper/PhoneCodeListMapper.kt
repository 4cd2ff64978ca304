/*
 * Turns a PhoneCodeResponse into a list of PhoneCode by requiring its data list and passing each
 * entry to the injected PhoneCodeMapper.
 */
package app.mapper

import com.quavivik.services.consumer.data.common.exceptions.MissingFieldsException
import com.quavivik.services.consumer.data.shipment.entity.PhoneCodeResponse
import com.quavivik.services.consumer.domain.shipment.entity.PhoneCode
import app.base.Mapper

class PhoneCodeListMapper(
    private val phoneCodeItemMapper: PhoneCodeMapper
) : Mapper<PhoneCodeResponse, List<PhoneCode>>() {
    override fun map(item: PhoneCodeResponse): List<PhoneCode> {
        val missingFields = mutableListOf<String>()
        if (item.data == null) missingFields.add("data")
        if (missingFields.isNotEmpty()) throw MissingFieldsException(missingFields)

        // An empty data list yields an empty result, and the order and length follow data.
        return item.data!!.map { phoneCodeItemMapper.map(it) }
    }
}
