/*
 * Converts one pickup-point list entry into a domain ListPos. It first checks six required fields
 * and throws if any are null, then asserts them non-null and fills the optional fields with
 * defaults.
 */
package app.mapper

import app.base.Mapper
import app.format.LatLngUtils
import app.util.orFalse
import app.util.orZero
import com.quavivik.services.consumer.data.common.exceptions.MissingFieldsException
import com.quavivik.services.consumer.data.shipment.entity.ListPostResponse
import com.quavivik.services.consumer.domain.common.entity.PhoneNumber
import com.quavivik.services.consumer.domain.shipment.entity.ListPos

class ListPosMapper : Mapper<ListPostResponse.ListPostResponseItem, ListPos>() {
    override fun map(item: ListPostResponse.ListPostResponseItem): ListPos {
        // Collects the name of every null required field, so a single exception reports all of
        // them; for example, a null name and phone give the list [name, phone].
        val missingFields = listOfNotNull(
            "address".takeIf { item.address == null },
            "agentId".takeIf { item.agentId == null },
            "isSubscription".takeIf { item.isSubscription == null },
            "name".takeIf { item.name == null },
            "phone".takeIf { item.phone == null },
            "status".takeIf { item.status == null }
        )
        // Throwing before construction means the !! assertions below cannot meet null.
        if (missingFields.isNotEmpty()) {
            throw MissingFieldsException(missingFields)
        }

        // Explicit latitude and longitude win, and otherwise each falls back to the first or
        // second element of the pair parsed from location. City, distance and favorite default to
        // empty, zero and false.
        return ListPos(
            agentId = item.agentId!!,
            postName = item.name!!,
            address = item.address!!,
            phoneNumber = PhoneNumber(item.phone!!),
            latitude = item.latitude ?: LatLngUtils.parseLatLng(item.location).first,
            longitude = item.longitude ?: LatLngUtils.parseLatLng(item.location).second,
            city = item.city.orEmpty(),
            status = item.status!!,
            isSubscription = item.isSubscription!!,
            distance = item.distance.orZero(),
            favoriteAgent = item.agentFavorite.orFalse()
        )
    }
}
