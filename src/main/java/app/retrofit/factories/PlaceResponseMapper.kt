/*
 * Validates a place response and turns it into one Place. Every required field is checked first,
 * and all missing names are collected and thrown together. Only then are the non-null assertions
 * used to build the result.
 */
package app.retrofit.factories

import app.util.orZero
import com.quavivik.services.consumer.data.common.exceptions.MissingFieldsException
import com.quavivik.services.consumer.data.place.entity.PlaceResponse
import com.quavivik.services.consumer.domain.place.entity.Place
import com.quavivik.services.consumer.view.common.extensions.findFirstValidSectionWithLeastOneChar
import app.base.Mapper
import java.util.Date

class PlaceResponseMapper : Mapper<PlaceResponse, Place>() {

    override fun map(item: PlaceResponse): Place {

        // Collects the names of absent required fields so one exception reports them all; for
        // example, a null province and a null village give [province, village].
        val missingFieldsException = mutableListOf<String>()

        if (item.country == null) {
            missingFieldsException.add(element = "country")
        }
        if (item.countryCode == null) {
            missingFieldsException.add(element = "countryCode")
        }
        if (item.province == null) {
            missingFieldsException.add(element = "province")
        }
        if (item.district == null) {
            missingFieldsException.add(element = "district")
        }
        if (item.subDistrict == null) {
            missingFieldsException.add(element = "subDistrict")
        }
        if (item.village == null) {
            missingFieldsException.add(element = "village")
        }
        if (item.formattedAddress == null) {
            missingFieldsException.add(element = "formattedAddress")
        }
        if (item.placeId == null) {
            missingFieldsException.add(element = "placeId")
        }

        // After this check, every !! below refers to a field already known to be non-null.
        if (missingFieldsException.isNotEmpty()) {
            throw MissingFieldsException(missingFields = missingFieldsException)
        }

        // A null or empty placeName falls back to a section that the extension function takes from
        // formattedAddress.
        val locationName = if (item.placeName.isNullOrEmpty()) {
            item.formattedAddress!!.findFirstValidSectionWithLeastOneChar(featureName = null)
        } else {
            item.placeName
        }

        // lat defaults to 0.0 through the elvis operator and lng through orZero. district fills
        // both city and subAdminArea. types becomes a comma-joined string, so [a, b] gives "a,b",
        // and a null list gives an empty string.
        return Place(
            id = item.placeId!!,
            address = item.formattedAddress!!,
            name = locationName.orEmpty(),
            createdAt = Date(),
            city = item.district!!,
            latitude = item.lat ?: 0.0,
            longitude = item.lng.orZero(),
            adminArea = item.province!!,
            subAdminArea = item.district!!,
            locality = item.subDistrict!!,
            countryCode = item.countryCode!!,
            country = item.country!!,
            types = item.types?.joinToString(separator = ",").orEmpty(),
            villageName = item.village!!
        )
    }
}
