/*
 * Converts search predictions into Places, validating each one and throwing at the first
 * prediction with missing fields. A null items list yields an empty list.
 */
package app.retrofit.factories

import com.quavivik.services.consumer.data.common.exceptions.MissingFieldsException
import com.quavivik.services.consumer.data.place.entity.SearchPlacesResponse
import com.quavivik.services.consumer.domain.place.entity.Place
import app.base.Mapper
import java.util.Date

class SearchPlacesMapper : Mapper<SearchPlacesResponse, List<Place>>() {

    override fun map(item: SearchPlacesResponse): List<Place> =
        item.items?.map { prediction ->
            val missingFieldsException = mutableListOf<String>()

            if (prediction.placeId == null)
                missingFieldsException.add("placeId")
            if (prediction.name == null)
                missingFieldsException.add("name")

            // Any null along geometry, location or lat counts as missing latitude. Longitude is
            // checked the same way, so a missing geometry reports both.
            if (prediction.geometry == null || prediction.geometry?.location == null || prediction.geometry?.location?.lat == null)
                missingFieldsException.add("latitude")

            if (prediction.geometry == null || prediction.geometry?.location == null || prediction.geometry?.location?.lng == null)
                missingFieldsException.add("longitude")

            if (missingFieldsException.isNotEmpty()) {
                throw MissingFieldsException(missingFieldsException)
            }

            // Past the check, the asserted fields are non-null; address defaults to an empty
            // string and city is blank.
            Place(
                id = prediction.placeId!!,
                name = prediction.name!!,
                address = prediction.address.orEmpty(),
                city = "",
                latitude = prediction.geometry?.location?.lat!!,
                longitude = prediction.geometry?.location?.lng!!,
                createdAt = Date()
            )
        }.orEmpty()
}
