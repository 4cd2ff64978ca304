/*
 * Validates and converts a need-to-know config, rejecting it when the description is absent and
 * passing the icon URL through as optional.
 */
package app.config.mapper

import app.content.NeedToKnow
import com.quavivik.services.consumer.data.common.exceptions.MissingFieldsException
import com.quavivik.services.consumer.data.config.entity.NeedToKnowConfig
import app.base.Mapper

class NeedToKnowMapper : Mapper<NeedToKnowConfig, NeedToKnow>() {

    override fun map(item: NeedToKnowConfig): NeedToKnow {
        // Absent fields are gathered by name so the exception lists them; here the list can only
        // be empty or contain "description".
        val missingFields = mutableListOf<String>().apply {
            if (item.description == null) add("description")
        }
        if (missingFields.isNotEmpty()) {
            throw MissingFieldsException(missingFields)
        }

        return NeedToKnow(
            description = item.description!!,
            iconUrl = item.iconUrl
        )
    }
}
