/*
 * Converts a response entry holding an agent id, address, coordinates, status and distance into
 * QuataVoData. Ten fields must be present, or a MissingFieldsException lists the absent ones.
 * showSubscribeButton is the only unchecked field and is passed through orFalse().
 */
package app.mapper

import com.quavivik.services.consumer.data.common.exceptions.MissingFieldsException
import com.quavivik.services.consumer.data.shipment.entity.QuataVoDataResponse
import com.quavivik.services.consumer.domain.common.entity.PhoneNumber
import com.quavivik.services.consumer.domain.shipment.entity.QuataVoData
import app.base.Mapper
import app.util.orFalse

class QuataVoDataMapper : Mapper<QuataVoDataResponse, QuataVoData>() {
    override fun map(item: QuataVoDataResponse): QuataVoData {
        // The checks run in a fixed order and the exception list follows it, so a null latitude
        // and phone give [latitude, phone].
        val missingFields = arrayListOf<String>()

        if (item.agentId == null) missingFields.add("agentId")
        if (item.address == null) missingFields.add("address")
        if (item.latitude == null) missingFields.add("latitude")
        if (item.longitude == null) missingFields.add("longitude")
        if (item.name == null) missingFields.add("name")
        if (item.phone == null) missingFields.add("phone")
        if (item.status == null) missingFields.add("status")
        // isSubscription and agentFavorite are required even though showSubscribeButton is not,
        // and a null in either one rejects the whole entry.
        if (item.isSubscription == null) missingFields.add("isSubscription")
        if (item.agentFavorite == null) missingFields.add("agentFavorite")
        if (item.distance == null) missingFields.add("distance")

        if (missingFields.isNotEmpty()) {
            throw MissingFieldsException(missingFields)
        }

        // The phone is wrapped in PhoneNumber, and every !! below depends on the checks above
        // having thrown on null.
        return QuataVoData(
            agentId = item.agentId!!,
            name = item.name!!,
            address = item.address!!,
            phone = PhoneNumber(item.phone!!),
            latitude = item.latitude!!,
            longitude = item.longitude!!,
            status = item.status!!,
            isSubscription = item.isSubscription!!,
            agentFavorite = item.agentFavorite!!,
            distance = item.distance!!,
            showSubscribeButton = item.showSubscribeButton.orFalse()
        )
    }
}
