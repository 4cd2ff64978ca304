/*
 * Converts a pop-up banner response into the domain PopUpBanner. Seven fields are required and are
 * validated together, so one MissingFieldsException names every null among them. frequency is the
 * only optional field, and it is resolved to a PopUpFrequencyType with a default.
 */
package app.mapper

import com.quavivik.services.consumer.data.common.exceptions.MissingFieldsException
import com.quavivik.services.consumer.data.shipment.entity.PopUpBannerResponse
import com.quavivik.services.consumer.domain.shipment.entity.PopUpBanner
import com.quavivik.services.consumer.domain.shipment.entity.PopUpFrequencyType
import app.base.Mapper
import java.util.Locale

class PopUpBannerMapper : Mapper<PopUpBannerResponse, PopUpBanner>() {

    override fun map(item: PopUpBannerResponse): PopUpBanner {
        val missingField = mutableListOf<String>()
        if (item.id == null) missingField.add("id")
        if (item.title == null) missingField.add("title")
        if (item.type == null) missingField.add("type")
        if (item.location == null) missingField.add("location")
        if (item.timer == null) missingField.add("timer")
        if (item.imageUrl == null) missingField.add("imageUrl")
        if (item.deeplinkUrl == null) missingField.add("deeplinkUrl")

        if (missingField.isNotEmpty()) {
            throw MissingFieldsException(missingFields = missingField)
        }

        return PopUpBanner(
            id = item.id!!,
            title = item.title!!,
            type = item.type!!,
            location = item.location!!,
            timer = item.timer!!,
            frequency = item.frequency?.let {
                // The response string is uppercased with the device's default locale rules and
                // compared to each entry's value, so lowercase input still matches an uppercase
                // value. A null frequency or a string matching no entry both fall back to
                // ALWAYS_SHOW.
                PopUpFrequencyType.values().find { type -> type.value == it.uppercase(Locale.getDefault()) }
            } ?: PopUpFrequencyType.ALWAYS_SHOW,
            imageUrl = item.imageUrl!!,
            deeplinkUrl = item.deeplinkUrl!!,
        )
    }
}
