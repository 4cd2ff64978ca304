/*
 * Builds a domain Courier from a CourierResponse after checking that courierId, fullname and
 * vehiclePlate are present, throwing one MissingFieldsException that lists every absent one.
 */
package app.account.mapper

import com.quavivik.services.consumer.data.account.entity.CourierResponse
import com.quavivik.services.consumer.data.common.exceptions.MissingFieldsException
import com.quavivik.services.consumer.domain.account.entity.Courier
import com.quavivik.services.consumer.domain.common.entity.PhoneNumber
import app.base.Mapper

class CourierMapper : Mapper<CourierResponse, Courier>() {
    override fun map(item: CourierResponse): Courier {
        val missingFields = mutableListOf<String>()
        takeIf { item.courierId == null }?.let { missingFields.add("courierId") }
        takeIf { item.fullname == null }?.let { missingFields.add("fullname") }
        takeIf { item.vehiclePlate == null }?.let { missingFields.add("vehiclePlate") }
        if (missingFields.isNotEmpty()) {
            throw MissingFieldsException(missingFields)
        }

        // Phone number is optional: null, empty or whitespace-only values such as "  " give a null
        // phoneNumber rather than a PhoneNumber wrapping blank text. picture is passed through
        // unchanged.
        return Courier(
            id = item.courierId!!,
            fullname = item.fullname!!,
            phoneNumber = item.phoneNumber.takeIf { !it.isNullOrBlank() }?.let { PhoneNumber(it) },
            vehiclePlate = item.vehiclePlate!!,
            picture = item.picture
        )
    }
}
