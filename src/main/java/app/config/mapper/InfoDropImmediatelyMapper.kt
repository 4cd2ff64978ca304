/*
 * Validates an InfoDropImmediatelyConfig and turns it into an InfoDropImmediately, throwing
 * MissingFieldsException when isActive or description is null.
 */
package app.config.mapper

import app.content.InfoDropImmediately
import com.quavivik.services.consumer.data.common.exceptions.MissingFieldsException
import com.quavivik.services.consumer.data.config.entity.InfoDropImmediatelyConfig
import app.base.Mapper

class InfoDropImmediatelyMapper :
    Mapper<InfoDropImmediatelyConfig, InfoDropImmediately>() {
    override fun map(item: InfoDropImmediatelyConfig): InfoDropImmediately {
        // Both fields are checked before anything is thrown, so the exception names every missing
        // one; with both null the list is [isActive, description].
        val missingFieldsList = mutableListOf<String>().apply {
            if (item.isActive == null) {
                add("isActive")
            }
            if (item.description == null) {
                add("description")
            }
        }
        if (missingFieldsList.isNotEmpty()) {
            throw MissingFieldsException(missingFieldsList)
        }
        // The !! operators cannot fail here because any null already caused the throw above.
        return InfoDropImmediately(
            isActive = item.isActive!!,
            description = item.description!!
        )
    }
}
