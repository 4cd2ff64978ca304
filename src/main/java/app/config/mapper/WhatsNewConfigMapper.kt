/*
 * Builds the WhatsNew content model from its config and requires all six top-level fields and both
 * fields of each content item. map gathers every absent top-level name into one
 * MissingFieldsException before any !! runs. It then maps content through mapItem, which applies
 * the same all-at-once rule to each item.
 */
package app.config.mapper

import app.content.WhatsNew
import com.quavivik.services.consumer.data.common.exceptions.MissingFieldsException
import com.quavivik.services.consumer.data.config.entity.WhatsNewConfig
import app.base.Mapper

class WhatsNewConfigMapper : Mapper<WhatsNewConfig, WhatsNew>() {

    override fun map(item: WhatsNewConfig): WhatsNew {
        val missingFields = mutableListOf<String>()
        if (item.isActive == null) {
            missingFields.add("isActive")
        }
        if (item.imageHeader == null) {
            missingFields.add("imageHeader")
        }
        if (item.title == null) {
            missingFields.add("title")
        }
        if (item.content == null) {
            missingFields.add("content")
        }
        if (item.buttonText == null) {
            missingFields.add("buttonText")
        }
        if (item.deeplink == null) {
            missingFields.add("deeplink")
        }

        // Example: if title and deeplink are null, this throws ["title", "deeplink"]. Content
        // items are not inspected until this check passes.
        if (missingFields.isNotEmpty()) {
            throw MissingFieldsException(missingFields)
        }

        return WhatsNew(
            isActive = item.isActive!!,
            imageHeader = item.imageHeader!!,
            title = item.title!!,
            content = item.content!!.map { mapItem(item = it) },
            buttonText = item.buttonText!!,
            deeplink = item.deeplink!!
        )
    }

    /**
     * An empty content list yields no items. The first item missing iconUrl or description throws
     * and stops the mapping, so the exception names only that item's fields and not its position.
     */
    fun mapItem(item: WhatsNewConfig.WhatsNewItemConfig): WhatsNew.WhatsNewItem {
        val missingFields = mutableListOf<String>()
        if (item.iconUrl == null) {
            missingFields.add("iconUrl")
        }
        if (item.description == null) {
            missingFields.add("description")
        }

        if (missingFields.isNotEmpty()) {
            throw MissingFieldsException(missingFields)
        }

        return WhatsNew.WhatsNewItem(
            iconUrl = item.iconUrl!!,
            description = item.description!!
        )
    }
}
