/*
 * Validates and converts a subscription info item config, requiring a title, a description and an
 * image URL before the content item is built.
 */
package app.config.mapper

import app.content.SubscriptionPosInfoItem
import com.quavivik.services.consumer.data.common.exceptions.MissingFieldsException
import com.quavivik.services.consumer.data.config.entity.SubscriptionPosInfoItemConfig
import app.base.Mapper

internal class SubscriptionPosInfoItemMapper : Mapper<SubscriptionPosInfoItemConfig, SubscriptionPosInfoItem>() {

    override fun map(item: SubscriptionPosInfoItemConfig): SubscriptionPosInfoItem {
        // The checks run in order title, description, imageUrl, so a config missing the title and
        // the image lists ["title", "imageUrl"] in the thrown exception.
        val missingFields = mutableListOf<String>().apply {
            if (item.title == null) add("title")
            if (item.description == null) add("description")
            if (item.imageUrl == null) add("imageUrl")
        }
        if (missingFields.isNotEmpty()) {
            throw MissingFieldsException(missingFields)
        }

        // Reaching this point means all three fields are non-null, so the assertions cannot throw
        // and every value is copied unchanged.
        return SubscriptionPosInfoItem(
            title = item.title!!,
            description = item.description!!,
            imageUrl = item.imageUrl!!
        )
    }
}
